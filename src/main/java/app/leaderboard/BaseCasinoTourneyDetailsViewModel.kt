/*
 * Backs a casino tourney details screen. On construction it stores the tourney and loads
 * translations together with the user's joined status. It then fills the top block, period, rules
 * and leaderboard of the UI state through applyUiState, and calls the subclass hooks for header,
 * rules, timers and banner in a fixed order. Games are handed out in pages of six from a pending
 * list filled during that load. Joining goes through an availability check and a join request,
 * whose outcome is reported as a signal.
 */
package app.leaderboard

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.coroutines.subscribeTwoSteps
import app.navigation.Navigator
import app.tourney.TourneyRepository
import app.tourney2.formatBoardPoints
import app.tourney2.labelBoards
import brarono.app.core.data.model.bonus.Rule
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.tourney.CasinoTourneyDetails
import brarono.app.core.data.model.tourney.asCasinoGames
import brarono.app.core.ui.navigation.RegistrationScreen
import brarono.app.core.ui.navigation.TourneysScreen
import app.core.deeplink.DeepLinker
import interactors.GameLauncher
import tourney.details.BaseDetailsViewModel
import tourney.details.LeaderboardState

/**
 * UI is the subclass's concrete state type; the leaderboard updates cast the base copy result back
 * to UI, so the copy methods must return that same type.
 */
abstract class BaseCasinoTourneyDetailsViewModel<UI : TourneyDetailsUiState<UI>>(
    protected val interactor: TourneyRepository,
    private val playGameInteractor: GameLauncher,
    deepLinker: DeepLinker,
    navigator: Navigator,
    private val tourneyName: String,
    protected val tourney: CasinoTourneyDetails,
    initUi: UI
) : BaseDetailsViewModel<UI, TourneyUiSignal>(interactor, deepLinker, navigator, tourneyName, initUi) {
    /**
     * Accumulates every page handed out so far; getGamesPage returns this same list, so callers
     * get the whole growing list, not only the newest page.
     */
    private val games = mutableListOf<CasinoGame>()
    /**
     * Empty until loadData succeeds, and stays empty for fantasy sport tourneys.
     */
    private var pendingGames = listOf<CasinoGame>()
    /**
     * Filled from translations in loadData and passed to the join success dialog signal.
     */
    private var messageNotification: CharSequence = ""

    /**
     * Each call moves up to six games from pending to the shown list; with 14 pending, successive
     * calls return 6, 12 and 14 games, and then keep returning 14.
     */
    protected fun getGamesPage(): List<CasinoGame> {
        val loadedGames = pendingGames.take(6)

        games.addAll(loadedGames)
        pendingGames = pendingGames.drop(6)

        return games
    }

    /**
     * False before loading has finished and once every game has been paged out.
     */
    protected fun hasPendingGames(): Boolean {
        return pendingGames.isNotEmpty()
    }

    fun playGame(game: CasinoGame) {
        playGameInteractor.launchPlayGame(game)
    }

    /**
     * Users the interactor reports as unavailable are sent to registration instead of joining.
     */
    fun onParticipateClick() {
        if (interactor.isAvailable()) {
            approveParticipate()
        } else {
            navigator.navigate(RegistrationScreen)
        }
    }

    /**
     * Once the user has closed the "you are in the tournament" dialog, the participate button goes.
     */
    fun onParticipateSuccess() {
        applyUiState { copyAsBaseCasinoTourneyDetailsUiState(hideParticipateButton = true) }
    }

    /**
     * Hides the participate button in the same way as a confirmed join.
     */
    fun onDetailsClick() {
        applyUiState { copyAsBaseCasinoTourneyDetailsUiState(hideParticipateButton = true) }
    }

    /**
     * Called from loadData only after the remaining-time fields have been set from the tourney.
     */
    protected abstract fun setupTimers()

    @Suppress("UNCHECKED_CAST")
    protected open fun setupLeadersBoardBlock() {
        // Only boards of this organizer with at least one entry are built; otherwise the
        // leaderboard state is left unchanged.
        if (tourney.organizer == "brarono" && tourney.leaderboards.isNotEmpty()) {
            val titleLeadersBoard = if (tourney.winners.isNotEmpty()) {
                translations.get("casino_2.tournament.leaders.winners")
            } else {
                translations.get("casino_2.tournament.leaders.title")
            }
            // The user's place, or 0 when the user has no score.
            val currentPage = tourney.userScore?.place ?: 0

            leaderboardPage = currentPage

            // Sorting by descending score first means the top three taken below are the highest
            // scorers.
            val leaderboardData =
                tourney.leaderboards.sortedWith(compareByDescending { it.score }).labelBoards().formatBoardPoints()

            // With 12 entries, the top block gets 3 and the rest 9.
            val leadingPositions = leaderboardData.take(3)
            val otherPositions = leaderboardData.drop(3)

            // Large boards are loaded page by page from the server
            if (tourney.leaderboards.size >= 10) {
                // On success the first 50-entry page is kept and only 7 of the remaining local
                // entries are shown, with the show-all button; on error all remaining entries are
                // shown and the button is off. With 12 entries that is 3 + 7 versus 3 + 9.
                viewModelScope.launchRequest(
                    request = { interactor.getLeaderboardPage(tourneyName, 1, 50) },
                    onSuccess = { page ->
                        firstPageLeaderboard = page

                        applyUiState {
                            copyAsBaseDetailsUiState(
                                leaderboardState = LeaderboardState(
                                    placeInLeaderboard = leaderboardPage,
                                    top = leadingPositions,
                                    leaderboard = otherPositions.take(7),
                                    yours = tourney.userScore,
                                    title = titleLeadersBoard,
                                    showAllLeaderboardBtn = true
                                )
                            ) as UI
                        }
                    },
                    onError = {
                        applyUiState {
                            copyAsBaseDetailsUiState(
                                leaderboardState = LeaderboardState(
                                    placeInLeaderboard = leaderboardPage,
                                    top = leadingPositions,
                                    leaderboard = otherPositions,
                                    yours = tourney.userScore,
                                    title = titleLeadersBoard
                                )
                            ) as UI
                        }
                    }
                )
            } else {
                applyUiState {
                    copyAsBaseDetailsUiState(
                        leaderboardState = LeaderboardState(
                            placeInLeaderboard = leaderboardPage,
                            top = leadingPositions,
                            leaderboard = otherPositions,
                            yours = tourney.userScore,
                            title = titleLeadersBoard
                        )
                    ) as UI
                }
            }
        }
    }

    /**
     * Success sends the dialog with the prepared notification text; a failure sends an error
     * dialog with the exception's localized message.
     */
    private fun approveParticipate() {
        viewModelScope.launchRequest(
            request = { interactor.joinTourney(tourneyName) },
            onSuccess = { sendSignal(TourneyParticipateSuccessDialogSignal(messageNotification)) },
            onError = { sendSignal(ErrorDialogMessageSignal(it.localizedMessage)) }
        )
    }

    /**
     * Both steps must succeed before the state is filled; any failure returns the user to the
     * tourneys list.
     */
    private fun loadData() {
        viewModelScope.subscribeTwoSteps(
            doActionFirst = interactor::getTranslations,
            doActionSecond = { interactor.isJoined(tourneyName) },
            doOnSuccess = { (translationsData, isParticipant) ->
                translations = translationsData

                if (!tourney.isFantasySport) {
                    pendingGames = tourney.games.asCasinoGames()
                }

                messageNotification = translationsData.get("notification.you_in_tournament")

                tourney.userScore?.let {
                    // Points are truncated to whole-number text, so 12.7 becomes "12"; missing
                    // points give "0".
                    it.formattedPoints = tourney.userScore?.points?.toInt()?.toString() ?: "0"
                }

                timeLeftToEnd = tourney.timeLeftToEnd
                timeLeftToStart = tourney.timeLeftToStart
                timeLeftToRegistration = tourney.timeLeftToStartRegistration

                val buttonTitle = if (!isParticipant && tourney.settings.needConfirmation) {
                    // A participate or sign-up label appears only for a non-participant when
                    // confirmation is required and a user list id is set; in every other case the
                    // title is null.
                    if (tourney.settings.userListId != null) {
                        if (interactor.isAvailable()) {
                            translationsData.get("casino_2.tournament.participate")
                        } else {
                            translationsData.get(SIGN_UP_TRANSLATION_KEY)
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }

                applyUiState {
                    // When the currency is not allowed, the participate button is hidden and the
                    // no-games title is shown.
                    copyAsBaseCasinoTourneyDetailsUiState(
                        topBlockTourney = TopBlockTourney(
                            translationsData.get(tourney.title),
                            translationsData.getOrNull(tourney.description),
                            tourney.landingImage,
                            tourney.isExclusive,
                            tourney.isVip,
                            tourney.settings.prizePool.titleTranslation,
                            buttonTitle,
                            raffleText = translationsData.get("lottery.tournament.drawing_is_going"),
                            ticketCount = tourney.userScore?.formattedPoints ?: "0"
                        ),
                        periodTourney = PeriodTourney(tourney.startDate, tourney.endDate),
                        hideParticipateButton = !tourney.isCurrencyAllowed,
                        unavailableBlockTitle = if (!tourney.isCurrencyAllowed) {
                            translationsData.get("casino_2.tournament.no_games")
                        } else {
                            null
                        }
                    )
                }

                setupHeader()
                setupRulesBlock()
                setupTimers()
                setupBannerBlock()
                refreshLeaderboard()

                applyUiState {
                    // The rules text is a single Rule built from the translation of the tourney's
                    // rules key.
                    val rules = listOf(Rule(translationsData.get(tourney.rules)))

                    copyAsBaseCasinoTourneyDetailsUiState(
                        rulesHeader = translationsData.get("casino_2.tournament.rules.title"),
                        rules = rules
                    )
                }

            },
            doOnError = {
                navigator.backTo(TourneysScreen)
            },
            attachLoaderHandler = true
        )
    }

    protected abstract fun setupBannerBlock()

    protected abstract fun setupRulesBlock()

    protected abstract fun setupHeader()

    /**
     * Open so subclasses can change how the board is refreshed; by default it rebuilds the board
     * from the stored tourney data.
     */
    protected open fun refreshLeaderboard() {
        setupLeadersBoardBlock()
    }

    init {
        // Set before loadData runs, so the base class already holds the details when the request
        // starts.
        tourneyDetails = tourney

        loadData()
    }

    protected companion object {
        /**
         * Label shown on the top block button for users the interactor reports as unavailable.
         */
        private const val SIGN_UP_TRANSLATION_KEY = "auth.sign_up"
    }
}
