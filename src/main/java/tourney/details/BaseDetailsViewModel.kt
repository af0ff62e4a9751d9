/*
 * Base view model for tourney detail screens. Subclasses fill in the tourney details,
 * translations, first leaderboard page and three countdowns, and the timer methods turn those
 * countdowns into a TourneyStatus that is written into the UI state through
 * copyAsBaseDetailsUiState. subscribeUpdateStatusTimer follows the repository's tourney flow in
 * viewModelScope and reapplies the status after every update. The back and show-all clicks only
 * hand off to the navigator.
 */
package tourney.details

import androidx.lifecycle.viewModelScope
import app.selvitor.RulesViewModel
import app.coroutines.subscribeFlowToScope
import app.core.deeplink.DeepLinker
import app.navigation.Navigator
import app.tourney.TourneyRepository
import chat.signal.UiSignal
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.tourney.BoardWithPagination
import brarono.app.core.data.model.tourney.TourneyDetails
import brarono.app.core.ui.navigation.TourneyLeaderboardScreen

/**
 * UI is bound to its own type, so copyAsBaseDetailsUiState returns the concrete subclass state and
 * that state can be passed straight back into applyUiState.
 */
abstract class BaseDetailsViewModel<UI : DetailsUiState<UI>, SG : UiSignal>(
    private val interactor: TourneyRepository,
    deepLinker: DeepLinker,
    protected val navigator: Navigator,
    protected val name: String,
    initUi: UI
) : RulesViewModel<UI, SG>(deepLinker, initUi) {

    /**
     * The countdowns are read as "phase not yet reached" only while they are above zero; zero or
     * below counts as passed.
     */
    protected var timeLeftToStart = 0L
    protected var timeLeftToEnd = 0L
    protected var timeLeftToRegistration = 0L
    protected lateinit var tourneyDetails: TourneyDetails
    protected lateinit var firstPageLeaderboard: BoardWithPagination
    /**
     * This value is handed to the leaderboard screen as placeInLeaderboard.
     */
    protected var leaderboardPage = 0
    protected lateinit var translations: Translations

    fun onBackClick() {
        navigator.goBack()
    }

    /**
     * The default status holds only tourneyIsOver, so any countdown in the previous status is
     * dropped. Subclasses may override this to show more.
     */
    protected open fun applyFinishedState() {
        applyUiState {
            copyAsBaseDetailsUiState(tourneyStatus = TourneyStatus(tourneyIsOver = true))
        }
    }

    fun onShowAllLeaderboardClick(isWinnersBoard: Boolean = false) {
        // The screen opens only after a non-empty first page has been set. It also reads
        // tourneyDetails, so that field must be set by then as well.
        if (this::firstPageLeaderboard.isInitialized && firstPageLeaderboard.items.isNotEmpty()) {
            navigator.navigateTo(
                TourneyLeaderboardScreen(
                    tourneyName = name,
                    placeInLeaderboard = leaderboardPage,
                    firstPageLeaderboard = firstPageLeaderboard,
                    isLotteryWinners = tourneyDetails.isLotteryHasWinners,
                    isRalviRo = tourneyDetails.isRalviRo,
                    isWinnersBoard = isWinnersBoard
                )
            )
        }
    }

    protected fun subscribeUpdateStatusTimer() {
        // Only listen for tourney updates while one of the countdowns is still running
        if (timeLeftToRegistration > 0L ||
            timeLeftToStart > 0L ||
            timeLeftToEnd > 0L
        ) {
            // A null emission is ignored. Each non-null tourney replaces all three countdowns at
            // once before the status is rebuilt.
            interactor.getTourney(name).subscribeFlowToScope(
                scope = viewModelScope,
                doAction = { tourney ->
                    tourney?.let {
                        timeLeftToRegistration = it.timeLeftToRegistration
                        timeLeftToStart = it.timeLeftToStart
                        timeLeftToEnd = it.timeLeftToEnd
                        applyTimerState()
                    }
                }
            )
        }
    }

    protected fun applyTimerState() {
        // Branch order sets the priority: registration, then start, then end. For example,
        // registration 0, start 120 and end 3600 gives tourneyRegistrationInProgress with 120.
        // translations must be set before this runs, or the lateinit read throws.
        when {
            timeLeftToRegistration > 0L -> {
                applyUiState {
                    copyAsBaseDetailsUiState(
                        tourneyStatus =
                        TourneyStatus(
                            tourneyWaitForRegistration =
                            Pair(
                                first = timeLeftToRegistration,
                                second = translations.get("casino_2.tournament.reg_starts_in")
                            )
                        )
                    )
                }
            }

            timeLeftToStart > 0L -> {
                applyUiState {
                    copyAsBaseDetailsUiState(
                        tourneyStatus =
                        TourneyStatus(
                            tourneyRegistrationInProgress =
                            Triple(
                                first = timeLeftToStart,
                                second = translations.get("casino_2.tournament.starts_in_2"),
                                third = translations.get("casino_2.tournament.reg_in_process")
                            )
                        )
                    )
                }
            }

            timeLeftToEnd > 0L -> {
                applyUiState {
                    copyAsBaseDetailsUiState(
                        tourneyStatus =
                        TourneyStatus(
                            tourneyRunning =
                            Pair(
                                first = timeLeftToEnd,
                                second = translations.get("casino_2.tournament.in_process")
                            )
                        )
                    )
                }
            }

            else -> {
                // Reached when all three countdowns are zero or below.
                applyFinishedState()
            }
        }
    }
}
