/*
 * Converts tourney Game entries into CasinoGame objects. Each keeps its id, name, image, hasDemo
 * and productType. Every other field gets empty collections, null or false, and favorite is always
 * false.
 */
@file:JvmName("TourneysKt")

package brarono.app.core.data.model.tourney

import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.CurrencyLimit

fun List<Game>.asCasinoGames() = this.map {
    CasinoGame(
        it.id,
        it.name,
        it.image,
        null,
        hashMapOf<String, CurrencyLimit>(),
        listOf(),
        listOf(),
        hashMapOf<String, Double>(),
        it.hasDemo,
        false,
        false,
        it.productType,
        null
    ).also { game -> game.favorite = false }
}
