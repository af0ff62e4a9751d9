/*
 * Tests the "for you" games of CasinoGamesListInteractor, built from fakes where only top games,
 * favourites, authorization, theme and currency answer. Each test builds an interactor and checks
 * game count, favourite flags and currency. One counter records whether top games were requested.
 */
package interactor

import app.repository.ActivityStateStore
import app.repository.BannerRepository
import app.repository.CasinoRepository2
import app.repository.ConfigProvider
import app.repository.CyberSettingsListener
import app.repository.FavoriteCasinoRepository
import app.repository.PerformanceTraceController
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.CasinoGames
import fakes.fake
import interactors.CurrencyInteractor
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CasinoGamesListInteractorTest {

    private fun game(id: Long) =
        CasinoGame(id, "g$id", "", null, HashMap(), emptyList(), emptyList(), HashMap(), false, false, false, "casino", null)

    /**
     * JUnit 4 makes a new test instance per test method, so this count starts at zero in each test
     * and covers every interactor built there.
     */
    private var topGamesCalls = 0

    /**
     * The top-games fake asserts the request uses "USD" and the three categories, then returns
     * games with ids 1..gameCount. The favourites fake reports only id 2 as favourite.
     */
    private fun interactor(gameCount: Int, enabled: Boolean = true, authorized: Boolean = true) = CasinoGamesListInteractor(
        fake<CasinoRepository2>("getTopGames" to { args ->
            topGamesCalls++
            assertEquals(listOf("USD", listOf("casino", "virtual_sport", "fast_games")), args.take(2))
            CasinoGames((1..gameCount).map { game(it.toLong()) })
        }),
        fake<BannerRepository>(),
        fake<FavoriteCasinoRepository>(
            "getFavoriteGamesFlow" to { emptyFlow<Pair<Long, Boolean>>() },
            "isFavoriteGame" to { args -> args[0] == 2L },
        ),
        fake<UserSettingsRepository>("isAuthorized" to { authorized }, "isDarkTheme" to { true }),
        fake<PerformanceTraceController>(),
        fake<CurrencyInteractor>("getCurrency" to { "USD" }),
        fake<CyberSettingsListener>(),
        fake<TranslationRepository>(),
        fake<ActivityStateStore>(),
        fake<ConfigProvider>(),
        enabled,
    )

    @Test
    fun forYouGamesComeWithFavouritesAndCurrencyFromSixGamesOn() = runBlocking {
        val games = interactor(gameCount = 6).getForYouGames()

        assertEquals(6, games.size)
        // Only id 2 is favourite because isFavoriteGame is true for 2L alone.
        assertEquals(listOf(2L), games.filter { it.favorite }.map { it.id })
        assertTrue(games.all { it.favoriteEnabled && it.currency == "USD" })
    }

    @Test
    fun fewerThanSixForYouGamesGiveNone() = runBlocking {
        // Five games, one fewer than the six that pass above, must give an empty list.
        assertTrue(interactor(gameCount = 5).getForYouGames().isEmpty())
    }

    @Test
    fun forYouGamesAreNotAskedForWhenSwitchedOffOrSignedOut() = runBlocking {
        assertTrue(interactor(gameCount = 8, enabled = false).getForYouGames().isEmpty())
        assertTrue(interactor(gameCount = 8, authorized = false).getForYouGames().isEmpty())
        // Both interactors share the counter, so zero shows that neither one called getTopGames.
        assertEquals(0, topGamesCalls)
    }
}
