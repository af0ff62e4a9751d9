/*
 * Tests FavoritesInteractorImpl against fakes built by fakes.fake. The favourite casino games come
 * from a given list, the currency is "EUR", and the sports repository records the first three
 * arguments of each getFeaturedLineItems call. One test maps the product types of favourite games
 * to a flag for each category. The other checks which arguments the favourite-lines queries pass.
 */
package favorites

import app.repository.FavoriteCasinoRepository
import app.repository.SportsRepository
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.CasinoGames
import fakes.fake
import interactors.CurrencyInteractor
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import product.ProductCategory

class FavoritesInteractorImplTest {

    /**
     * One entry per getFeaturedLineItems call, in call order, holding that call's first three
     * arguments.
     */
    private val asked = mutableListOf<List<Any?>>()

    /**
     * A minimal CasinoGame in which only the id and product type vary; every other field is empty,
     * null or false.
     */
    private fun game(id: Long, productType: String?) = CasinoGame(
        id, "game $id", "", null, hashMapOf(), emptyList(), emptyList(), hashMapOf(), false, false, false, productType, null
    )

    private fun interactor(favoriteGames: List<CasinoGame>) = FavoritesInteractorImpl(
        fake<SportsRepository>(
            "getReloadEvents" to { _ -> emptyFlow<Unit>() },
            "getCacheUpdates" to { _ -> emptyFlow<Unit>() },
            "getFeaturedLineItems" to { args -> asked += args.take(3); emptyList<Any>() },
        ),
        fake<FavoriteCasinoRepository>("getFavoriteGames" to { _ -> CasinoGames(favoriteGames) }),
        fake<CurrencyInteractor>("getCurrency" to { _ -> "EUR" }),
    )

    /**
     * All three categories are asked for, so each result map has exactly one entry per category.
     */
    private val allModes = arrayOf(ProductCategory.CASINO, ProductCategory.LIVE, ProductCategory.SPECIAL)

    @Test
    fun eachCategoryCountsItsOwnProductTypesAndSpecialAlsoTheUnknownOnes() = runBlocking {
        // live_casino sets LIVE; the null type and lottery, which belong to no other category
        // here, set SPECIAL; CASINO stays false.
        val withUnknown = interactor(listOf(game(1, "live_casino"), game(2, null), game(3, "lottery")))
        assertEquals(
            mapOf(ProductCategory.CASINO to false, ProductCategory.LIVE to true, ProductCategory.SPECIAL to true),
            withUnknown.hasAnyFavoriteCasinoGames(allModes, false),
        )

        // casino and fast_games both count for CASINO only, so without an unknown type SPECIAL
        // stays false.
        val slotsOnly = interactor(listOf(game(4, "casino"), game(5, "fast_games")))
        assertEquals(
            mapOf(ProductCategory.CASINO to true, ProductCategory.LIVE to false, ProductCategory.SPECIAL to false),
            slotsOnly.hasAnyFavoriteCasinoGames(allModes, false),
        )
    }

    @Test
    fun favouriteLinesAskForOneItemOfTheCyberOrTheWholeLine() = runBlocking {
        val interactor = interactor(emptyList())

        // The fake answers an empty list, so the cyber query yields false; the general query's
        // result is not checked.
        assertEquals(false, interactor.hasAnyFavoriteLines(cyber = true))
        interactor.hasAnyFavoriteLines(cyber = false)

        // The cyber query passes "cyber" and the general one null, each with the same 1 and 0
        // after it.
        assertEquals(listOf(listOf<Any?>("cyber", 1, 0), listOf<Any?>(null, 1, 0)), asked)
    }
}
