/*
 * Checks paging in the tourney leaderboard view model. Server pages of 50 players are shown as
 * screens of 10. The view model is started with page 1 and loads page 2 through a fake repository.
 * Since that load runs asynchronously and needs the global loader from Koin, each test starts a
 * Koin module with it and polls the main looper.
 */
package tourney.leaderboard

import android.os.Looper
import app.repository.GlobalLoaderRepository
import app.repository.GlobalLoaderRepositoryImpl
import app.tourney.TourneyRepository
import brarono.app.core.data.model.tourney.LeaderboardItem
import brarono.app.core.data.model.tourney.LeaderboardWithPagination
import fakes.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

@RunWith(RobolectricTestRunner::class)
class TourneyLeaderboardViewModelTest {

    // The page requests run with the global loader attached, which the view model finds through Koin.
    @Before
    fun startLoader() {
        // Stops any earlier Koin context first, because startKoin fails while one is still
        // running.
        stopKoin()
        startKoin { modules(module { single<GlobalLoaderRepository> { GlobalLoaderRepositoryImpl() } }) }
    }

    @After
    fun stopLoader() {
        stopKoin()
    }

    /**
     * Items numbered from `from` upward, with each score equal to its number.
     */
    private fun items(count: Int, from: Int = 1) =
        (from until from + count).map { LeaderboardItem(it, "player$it", it.toDouble(), null) }

    /**
     * Runs main-looper tasks until the condition holds or 5 seconds pass. The assertions after it
     * report any timeout.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun screensOfTenFollowTheServerPagesAndTheButtonsFollowThePosition() {
        val requests = mutableListOf<List<Any?>>()
        // Records the first three arguments of each page request and always returns page 2 with
        // items 51 to 100.
        val repository = fake<TourneyRepository>("getLeaderboardPage" to { args ->
            requests += args.take(3)
            LeaderboardWithPagination(items(50, 51), 2, 2, 97)
        })
        // 97 players in 10-player screens: 10 screens, the first 5 from the first server page of 50.
        val viewModel = TourneyLeaderboardViewModel(
            repository, "cup", 3, LeaderboardWithPagination(items(50), 1, 2, 97), false, false
        )
        // 97 players over screens of 10 rounds up to 10 screens.
        assertEquals(10, viewModel.uiState.value.totalPages)
        // Only page 1 is loaded so far: 50 players, which make 5 screens.
        assertEquals(5, viewModel.uiState.value.leaderboards.size)

        viewModel.onPositionChanged(0)
        assertFalse(viewModel.uiState.value.invalidateButtons.enableBackButton)
        assertTrue(viewModel.uiState.value.invalidateButtons.enableNextButton)

        // The last loaded screen asks the casino leaderboard for the next server page of 50.
        viewModel.onPositionChanged(4)
        assertTrue(viewModel.uiState.value.invalidateButtons.enableBackButton)
        idleUntil { viewModel.uiState.value.leaderboards.size == 10 }
        // Exactly one request, with the tourney id "cup", page 2 and a page size of 50.
        assertEquals(listOf<Any?>("cup", 2, 50), requests.single())
        assertEquals(10, viewModel.uiState.value.leaderboards.size)

        viewModel.onPositionChanged(9)
        // Position 9 is the last of 10 screens, so Next is off.
        assertFalse(viewModel.uiState.value.invalidateButtons.enableNextButton)
    }
}
