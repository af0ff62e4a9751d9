/*
 * Builds the UI state for a casino tourney details screen from a single CasinoTourneyDetails
 * object, filling in the prizes, games, timers and winners or leaders blocks through the base view
 * model's setup hooks. Each block writes its own field into the shared CasinoTourneyDetailsUiState
 * through applyUiState or updateUiOnce. The winners path may first fetch the first leaderboard
 * page before it publishes its state.
 */
package casino.tourney

import androidx.lifecycle.viewModelScope
import app.coroutines.launchSafely
import app.core.deeplink.DeepLinker
import app.leaderboard.BaseCasinoTourneyDetailsViewModel
import app.leaderboard.GamesList
import app.leaderboard.PrizesState
import app.leaderboard.WinnersState
import app.navigation.Navigator
import app.tourney.TourneyRepository
import app.tourney2.formatBoardPoints
import app.tourney2.labelBoards
import interactors.GameLauncher
import brarono.app.core.data.model.tourney.Board
import brarono.app.core.data.model.tourney.CasinoTourneyDetails

class CasinoTourneyDetailsViewModel(
  interactor: TourneyRepository,
  playGameInteractor: GameLauncher,
  deepLinker: DeepLinker,
  navigator: Navigator,
  name: String,
  tourney: CasinoTourneyDetails
) : BaseCasinoTourneyDetailsViewModel<CasinoTourneyDetailsUiState>(interactor, playGameInteractor, deepLinker, navigator, name, tourney, CasinoTourneyDetailsUiState()) {

  /**
   * Rebuilds the games block with whatever getGamesPage returns now and re-checks whether the
   * more-games button should stay.
   */
  fun showMoreGames() {
    setupGamesBlock()
  }

  // region <BaseCasinoTourneyDetailsViewModel>
  override fun setupRulesBlock() {
    if (!tourney.settings.hidePrizes) {
      // A user with no score gets place 0.
      val places = tourney.userScore?.place ?: 0
      // Fixed-place prizes come first, ordered by place, then range prizes ordered by the first
      // value of their range; for example, places 2 and 1 plus ranges [11..20] and [3..10] give 1,
      // 2, [3..10], [11..20].
      val inPlacePrizes = tourney.prizes.filter { it.place != null }.sortedBy { it.place }
      val inRangePrizes = tourney.prizes.filter { !it.range.isNullOrEmpty() }.sortedBy { it.range?.firstOrNull() }
      val prizes = inPlacePrizes + inRangePrizes

      applyUiState {
        copy(prizesState = PrizesState(
          placeInLeaderboard = places,
          prizes = prizes
        ))
      }
    }
  }

  override fun setupHeader() {
    setupGamesBlock()
  }

  override fun setupTimers() {
    // The status card follows the countdowns: registration, start, end, then finished.
    applyTimerState()
    subscribeUpdateStatusTimer()
  }

  override fun setupBannerBlock() {

  }

  override fun refreshLeaderboard() {
    // Without winners the live leaders board is built; once winners exist, the winners board
    // replaces it.
    if (tourney.winners.isEmpty()) setupLeadersBoardBlock() else setupWinnersBoardBlock()
  }
  // endregion

  // region <Private functions>
  private fun setupWinnersBoardBlock() {
    // Winners are shown only for tourneys whose organizer is "brarono"; otherwise the winners
    // state is left unchanged.
    if (tourney.organizer == "brarono" && tourney.winners.isNotEmpty()) {
      val placeInLeaderboard = tourney.userScore?.place ?: 0
      // leaderboardPage holds the user's place here and is then passed on to showWinnersBoard.
      leaderboardPage = placeInLeaderboard

      // At most ten winners are labelled and formatted; the first three fill top and the remaining
      // seven or fewer fill other.
      val leaders = tourney.winners.take(10).labelBoards().formatBoardPoints()

      val top = leaders.take(3)
      val other = leaders.drop(3)

      // With fewer than ten winners, no "show all" button is shown and nothing is fetched;
      // otherwise page 1 of size 50 is loaded, and the button appears only if that load succeeds.
      if (tourney.winners.size < 10) {
        showWinnersBoard(leaderboardPage, top, other, false)
      } else {
        viewModelScope.launchSafely(
          block = { interactor.getLeaderboardPage(name, 1, 50) },
          onSuccess = {
            firstPageLeaderboard = it
            showWinnersBoard(leaderboardPage, top, other, true)
          },
          onError = {
            showWinnersBoard(leaderboardPage, top, other, false)
          }
        )
      }
    }
  }

  private fun setupGamesBlock() {
    val games = getGamesPage()

    // The timestamp changes on every call, so each rebuild yields a new GamesList value.
    updateUiOnce {
      it.copy(
        games = GamesList(
          lastUpdatedTime = System.currentTimeMillis(),
          games = games
        ),
        showOrHideMoreGamesButton = hasPendingGames()
      )
    }
  }

  private fun showWinnersBoard(
    placeInLeaderboard: Int,
    top: List<Board>,
    others: List<Board>,
    showAllLeaderboardBtn: Boolean
  ) {
    applyUiState {
      copy(
        winnersState = WinnersState(
          placeInLeaderboard = placeInLeaderboard,
          top = top,
          winners = others,
          title = translations["casino_2.tournament.leaders.winners"],
          placeText = translations["casino_2.tournament.place"],
          participantText = translations["casino_2.tournament.leaders.participant"],
          prizesText = translations["casino_2.tournament.prizes.title"],
          showAllLeaderboardBtn = showAllLeaderboardBtn
        )
      )
    }
  }
  // endregion
}
