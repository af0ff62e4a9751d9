/*
 * Splits a tournament leaderboard into screens of 10 entries, and fetches later server pages of 50
 * entries as the user nears the end of what is loaded. The seeded first page sets the total screen
 * count and the first batch of screens. onPositionChanged then sets the back and next button
 * flags. On the last screen of a 5-screen block, it calls loadPage, which picks one of three
 * repository calls by the two flags. Each successful fetch appends its screens to loadedBoards and
 * pushes that list into the UI state.
 */
package tourney.leaderboard

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.tourney2.formatBoardPoints
import app.tourney2.formatLeaderboardPoints
import app.tourney2.labelBoards
import app.mvvm.BaseViewModel
import app.tourney.TourneyRepository
import brarono.app.core.data.model.tourney.Board
import brarono.app.core.data.model.tourney.BoardWithPagination

class TourneyLeaderboardViewModel(
    private val interactor: TourneyRepository,
    private val tourneyName: String,
    private val placeInLeaderboard: Int,
    private val firstPageLeaderboard: BoardWithPagination,
    private val isLotteryWinners: Boolean,
    private val isRalviRo: Boolean
) : BaseViewModel<TourneyLeaderboardUiState, Any>(
    TourneyLeaderboardUiState()
) {

    companion object {
        private const val DEFAULT_PAGE_SIZE = 50
        private const val REPACKAGED_PAGE_SIZE = 10
        /**
         * 50 / 10 = 5 screens per server page; the fetch check in onPositionChanged depends on
         * this ratio.
         */
        private const val CHUNKED_PAGE_SIZE = DEFAULT_PAGE_SIZE / REPACKAGED_PAGE_SIZE
    }

    /**
     * Set once in initialize to the ceiling of totalElements over 10; it also decides whether the
     * next button is enabled.
     */
    private var pageCount = 0

    /**
     * Each element is one screen of up to 10 boards, in display order; fetches append here, and
     * the UI state is given this same list.
     */
    private val loadedBoards = mutableListOf<List<Board>>()

    init {
        initialize()
    }

    private fun initialize() {
        val items = firstPageLeaderboard.items
        val pages = firstPageLeaderboard.totalElements.toDouble() / REPACKAGED_PAGE_SIZE
        // Ceiling division, e.g. 123 elements give 12 + 1 = 13 screens, while 120 give exactly 12.
        pageCount = pages.toInt() + if (firstPageLeaderboard.totalElements % REPACKAGED_PAGE_SIZE > 0) 1 else 0

        // The seeded page uses formatBoardPoints, whereas later sport and casino pages use
        // formatLeaderboardPoints.
        val formattedLeaderboards = items.labelBoards().formatBoardPoints().chunked(REPACKAGED_PAGE_SIZE)
        loadedBoards.clear()
        loadedBoards.addAll(formattedLeaderboards)
        updateUiOnce {
            it.copy(
                totalPages = pageCount,
                leaderboards = loadedBoards,
                placeInLeaderboard = this@TourneyLeaderboardViewModel.placeInLeaderboard
            )
        }
    }

    /**
     * currentPosition is the zero-based index of the screen now shown, so 0 is the first screen.
     */
    fun onPositionChanged(currentPosition: Int) {
        val canSwipeLeft = currentPosition > 0
        val canSwipeRight = currentPosition < pageCount - 1

        if (canSwipeLeft) {
            updateUiOnce {
                it.copy(
                    invalidateButtons = TourneyLeaderboardUiState.InvalidateButtons(
                        enableBackButton = true,
                        enableNextButton = canSwipeRight
                    )
                )
            }

            // One server page fills CHUNKED_PAGE_SIZE screens; fetch the next one on reaching the last loaded screen
            val requiredPage = currentPosition + 1
            // Only positions 4, 9, 14 and so on, the last screen of each 5-screen block, can start
            // a fetch.
            if (requiredPage % CHUNKED_PAGE_SIZE == 0) {
                val listBounds = uiState.value.leaderboards
                // Fetches only if no screen after the current one exists yet; e.g. at position 4
                // with screens 0 to 4 loaded, lastIndex is 4 and the fetch runs, but with screens
                // 0 to 9 loaded it does not.
                if (listBounds.lastIndex <= currentPosition) {
                    // Position 4 gives page 1 and requests page 2, and position 9 requests page 3,
                    // so the seeded screens count as page 1.
                    val page = requiredPage / (CHUNKED_PAGE_SIZE)
                    loadPage(page = page + 1)
                }
            }
        } else {
            // Position 0 allows swiping right only when a next screen exists.
            updateUiOnce {
                it.copy(
                    invalidateButtons = TourneyLeaderboardUiState.InvalidateButtons(
                        enableBackButton = false,
                        enableNextButton = canSwipeRight
                    )
                )
            }
        }
    }

    private fun loadPage(page: Int) {
        // Lottery winners take priority over isRalviRo when both flags are set.
        if (isLotteryWinners) loadLotteryWinnersPage(page)
        else {
            if (isRalviRo) loadSportTourneyPage(page)
            else loadCasinoTourneyPage(page)
        }
    }

    /**
     * Fetches through getLeaderboard; otherwise it matches loadCasinoTourneyPage, which calls
     * getLeaderboardPage.
     */
    private fun loadSportTourneyPage(page: Int) {
        viewModelScope.launchRequest(
            request = {
                interactor.getLeaderboard(
                    name = tourneyName,
                    page = page,
                    itemsOnPage = DEFAULT_PAGE_SIZE
                ).items
            },
            onSuccess = { leaderboards ->
                val formattedLeaderboards =
                    leaderboards.labelBoards().formatLeaderboardPoints().chunked(REPACKAGED_PAGE_SIZE)
                loadedBoards.addAll(formattedLeaderboards)
                updateUiOnce {
                    it.copy(leaderboards = loadedBoards, lastUpdatedTime = System.currentTimeMillis())
                }
            },
            attachLoaderHandler = true
        )
    }

    private fun loadCasinoTourneyPage(page: Int) {
        viewModelScope.launchRequest(
            request = {
                interactor.getLeaderboardPage(
                    name = tourneyName,
                    page = page,
                    itemsOnPage = DEFAULT_PAGE_SIZE
                ).items
            },
            onSuccess = { leaderboards ->
                val formattedLeaderboards =
                    leaderboards.labelBoards().formatLeaderboardPoints().chunked(REPACKAGED_PAGE_SIZE)
                loadedBoards.addAll(formattedLeaderboards)
                updateUiOnce {
                    it.copy(leaderboards = loadedBoards, lastUpdatedTime = System.currentTimeMillis())
                }
            },
            attachLoaderHandler = true
        )
    }

    /**
     * Lottery boards are labelled but skip point formatting before being split into screens.
     */
    private fun loadLotteryWinnersPage(page: Int) {
        viewModelScope.launchRequest(
            request = {
                interactor.getLotteryWinnerBoard(
                    name = tourneyName,
                    page = page,
                    itemsOnPage = DEFAULT_PAGE_SIZE
                ).items
            },
            onSuccess = { leaderboards ->
                val formattedLeaderboards = leaderboards.labelBoards().chunked(REPACKAGED_PAGE_SIZE)
                loadedBoards.addAll(formattedLeaderboards)
                updateUiOnce {
                    // Stores the extended list together with a fresh timestamp for this load.
                    it.copy(leaderboards = loadedBoards, lastUpdatedTime = System.currentTimeMillis())
                }
            },
            attachLoaderHandler = true
        )
    }
}
