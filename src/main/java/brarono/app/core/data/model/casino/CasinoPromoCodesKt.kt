/*
 * Maps promo-code game records to CasinoGame objects, filling fields the record lacks with empty
 * collections, nulls and false.
 */
@file:JvmName("CasinoPromoCodesKt")

package brarono.app.core.data.model.casino

fun List<CasinoPromoCode.Games>.asCasinoGames(): List<CasinoGame> =
    map {
        CasinoGame(
            it.id, it.name, it.image, null, HashMap(), emptyList(), emptyList(), HashMap(),
            it.hasDemo, false, false, null, null
        ).apply {
            // Favorite is copied after construction instead of being passed in.
            this.favorite = it.favorite
        }
    }
