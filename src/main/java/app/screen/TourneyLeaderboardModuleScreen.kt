/*
 * Describes the tourney leaderboard dialog. It opens with the board's first page already supplied,
 * along with the place value and three display flags.
 */
package app.screen

import brarono.app.core.data.model.tourney.BoardWithPagination
import tourney.leaderboard.TourneyLeaderboardDialog

data class TourneyLeaderboardModuleScreen(
    private val tourneyName: String,
    private val placeInLeaderboard: Int,
    private val firstPageLeaderboard: BoardWithPagination,
    private val isLotteryWinners: Boolean,
    private val isRalviRo: Boolean,
    private val isWinnersBoard: Boolean
) : FragmentScreen<TourneyLeaderboardDialog> {
    /**
     * All six constructor values are forwarded in declaration order. The three trailing Booleans
     * are positional, so reordering parameters here or in newInstance would swap them without a
     * compile error.
     */
    override fun createFragment(): TourneyLeaderboardDialog = TourneyLeaderboardDialog.newInstance(
        tourneyName,
        placeInLeaderboard,
        firstPageLeaderboard,
        isLotteryWinners,
        isRalviRo,
        isWinnersBoard
    )

    /**
     * Prints every field, including the whole first page through its own toString.
     */
    override fun toString(): String =
        "TourneyLeaderboardModuleScreen(tourneyName=$tourneyName, placeInLeaderboard=$placeInLeaderboard" +
            ", firstPageLeaderboard=$firstPageLeaderboard, isLotteryWinners=$isLotteryWinners" +
            ", isRalviRo=$isRalviRo, isWinnersBoard=$isWinnersBoard)"
}
