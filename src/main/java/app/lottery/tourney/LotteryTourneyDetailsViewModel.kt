/*
 * Drives the details screen of a lottery tournament on top of the shared casino tourney details
 * view model, filling the header, banner, prize and winner blocks from the held tourney. When the
 * countdowns end, applyFinishedState reloads the tourney by name and marks the draw as in progress
 * or over. The first time winners arrive, they are copied into the held tourney and the winner
 * board is built. refreshLeaderboard uses the live leaderboard until winners exist and the winner
 * board after that.
 */
package app.lottery.tourney

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.core.deeplink.DeepLinker
import app.leaderboard.BaseCasinoTourneyDetailsViewModel
import app.leaderboard.GamesList
import app.leaderboard.PrizesState
import app.leaderboard.WinnersState
import app.navigation.Navigator
import app.tourney.TourneyRepository
import app.tourney2.labelBoards
import interactors.GameLauncher
import brarono.app.core.data.model.tourney.CasinoTourneyDetails
import tourney.details.TourneyStatus

class LotteryTourneyDetailsViewModel(
    interactor: TourneyRepository,
    playGameInteractor: GameLauncher,
    private val deepLinker: DeepLinker,
    navigator: Navigator,
    name: String,
    tourney: CasinoTourneyDetails
) : BaseCasinoTourneyDetailsViewModel<LotteryTourneyDetailsUiState>(
    interactor,
    playGameInteractor,
    deepLinker,
    navigator,
    name,
    tourney,
    LotteryTourneyDetailsUiState()
) {

    override fun setupHeader() {
        val productTypeList = tourney.settings.productTypeList
        // A non-empty product type list shows alternate games under the "games" translation. The
        // paged game list loads only when that list is null or empty and games are pending.
        if (!productTypeList.isNullOrEmpty()) {
            updateUiOnce {
                it.copy(showAlternateGames = translations["games"] to tourney.settings.productTypeList!!)
            }
        } else if (hasPendingGames()) {
            loadGamesBlock()
        }
    }

    /**
     * The status follows the countdowns; once they run out the draw's state is asked for
     * ([applyFinishedState]).
     */
    override fun setupTimers() {
        applyTimerState()
        subscribeUpdateStatusTimer()
    }

    override fun applyFinishedState() {
        // The draw is judged from a freshly fetched copy: no winners means the raffle is still
        // running, and any winners mean it is over.
        viewModelScope.launchRequest(
            request = { interactor.getCasinoTourneyDetails(name) },
            onSuccess = {
                if (it.winners.isEmpty()) {
                    applyUiState {
                        copyAsBaseDetailsUiState(
                            tourneyStatus = TourneyStatus(tourneyRuffleInProgress = true)
                        )
                    }
                } else {
                    applyUiState {
                        copyAsBaseDetailsUiState(tourneyStatus = TourneyStatus(tourneyIsOver = true))
                    }
                    // The board is built only while the held winner list is empty, so later calls
                    // do not rebuild it.
                    if (tourney.winners.isEmpty()) {
                        tourney.winners = it.winners
                        setupLotteryWinnerBoardBlock()
                    }
                }
            },
            attachLoaderHandler = true
        )
    }

    override fun setupBannerBlock() {
        // The top block appears only when broadcast settings exist and are enabled.
        tourney.settings.broadcast?.let { broadcast ->
            if (broadcast.enabled) updateUiOnce {
                it.copy(
                    topBlockTourney = ShowTranslation(
                        translations["lottery.tournament.live_broadcast.title"],
                        translations["lottery.tournament.live_broadcast.description"],
                        tourney.settings.broadcast!!.facebookUrl,
                        tourney.settings.broadcast!!.instagramUrl
                    )
                )
            }
        }
    }

    override fun setupRulesBlock() {
        if (!tourney.settings.hidePrizes) applyUiState {
            copyAsBaseCasinoTourneyDetailsUiState(
                prizesState = PrizesState(
                    prizes = tourney.prizes,
                    winTitle = translations["sport.tournament.prize_fund_title"],
                    winAmount = tourney.settings.prizePool.titleTranslation,
                    imgUrl = tourney.settings.prizePool.image
                )
            )
        }
    }

    private fun setupLotteryWinnerBoardBlock() {
        // Only this organizer with at least one winner gets a board. Otherwise the winners state
        // is left untouched.
        if (tourney.organizer == "brarono" && tourney.winners.isNotEmpty()) {
            // Without a user score, the place falls back to 0.
            val userPlace = tourney.userScore?.place ?: 0
            leaderboardPage = userPlace

            val winnersBoard = tourney.winners.labelBoards()
            val topWinners = winnersBoard.take(3)
            val nextWinners = winnersBoard.drop(3)

            // Small boards are shown in full; larger ones fetch the first page of the winner board
            if (tourney.winners.size < 10) applyUiState {
                // With fewer than 10 winners, for example 8, the top 3 and the other 5 are shown,
                // and the remainder is passed through labelBoards again.
                copyAsBaseCasinoTourneyDetailsUiState(
                    winnersState = WinnersState(
                        placeInLeaderboard = leaderboardPage,
                        top = topWinners,
                        winners = nextWinners.labelBoards()
                    )
                )
            } else {
                // With 10 or more winners, the first page of 50 is fetched and kept in
                // firstPageLeaderboard. The screen then shows the top 3 plus 7 more, with a
                // show-all button. For example, 25 winners show places 1 to 10 here.
                viewModelScope.launchRequest(
                    request = { interactor.getLotteryWinnerBoard(name, 1, 50) },
                    onSuccess = {
                        firstPageLeaderboard = it
                        applyUiState {
                            copyAsBaseCasinoTourneyDetailsUiState(
                                winnersState = WinnersState(
                                    placeInLeaderboard = leaderboardPage,
                                    top = topWinners,
                                    winners = nextWinners.take(7),
                                    showAllLeaderboardBtn = true
                                )
                            )
                        }
                    },
                    onError = {
                        applyUiState {
                            // If the page request fails, every remaining winner is shown and no
                            // show-all button is offered.
                            copyAsBaseCasinoTourneyDetailsUiState(
                                winnersState = WinnersState(
                                    placeInLeaderboard = leaderboardPage,
                                    top = topWinners,
                                    winners = nextWinners
                                )
                            )
                        }
                    }
                )
            }
        }
    }

    private fun loadGamesBlock() {
        // The page is taken before hasPendingGames is asked, so the more-games button reflects
        // what is left after this page.
        val games = getGamesPage()
        updateUiOnce {
            it.copy(
                games = GamesList(System.currentTimeMillis(), games),
                showOrHideMoreGamesButton = hasPendingGames(),
            )
        }
    }

    fun loadGames() = loadGamesBlock()

    fun openGameLink(gameLink: String) = deepLinker.openLink(gameLink)

    override fun refreshLeaderboard() {
        // Before winners are known, the live leaderboard is rebuilt; after that, the lottery
        // winner board is.
        if (tourney.winners.isEmpty()) {
            setupLeadersBoardBlock()
        } else {
            setupLotteryWinnerBoardBlock()
        }
    }

    fun showLoading() = updateUiOnce { it.copy(loading = true) }
    fun hideLoading() = updateUiOnce { it.copy(loading = false) }
}
