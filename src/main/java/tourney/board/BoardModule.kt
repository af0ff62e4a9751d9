/*
 * Registers a TourneyLeaderboardViewModel factory inside the scope of TourneyLeaderboardDialog,
 * taking five creation parameters from the caller and the interactor from the container.
 */
package tourney.board

import app.di.BaseModule
import brarono.app.core.data.model.tourney.BoardWithPagination
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import tourney.leaderboard.TourneyLeaderboardDialog
import tourney.leaderboard.TourneyLeaderboardViewModel

class BoardModule : BaseModule() {

    override fun Module.define() {
        scope<TourneyLeaderboardDialog> {
            // The parameters are destructured by position, so callers must pass them in this order
            // and with these types; the two flags are forwarded under other names, going to
            // isLotteryWinners and isRalviRo.
            viewModel { (tourneyId: String, placeInLeaderboard: Int, boardWithPagination: BoardWithPagination,
                            isTournamentWithMultiLevel: Boolean, isMultilevelPrizes: Boolean) ->
                TourneyLeaderboardViewModel(
                    interactor = get(),
                    tourneyName = tourneyId,
                    placeInLeaderboard = placeInLeaderboard,
                    firstPageLeaderboard = boardWithPagination,
                    isLotteryWinners = isTournamentWithMultiLevel,
                    isRalviRo = isMultilevelPrizes
                )
            }
        }
    }
}
