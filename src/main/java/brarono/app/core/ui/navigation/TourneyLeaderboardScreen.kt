/*
 * Data class dialog carrying a tourney name, a place in the leaderboard, the first leaderboard
 * page with its pagination, and three Boolean flags; none of the six fields has a default, so
 * callers must pass them all, and all six take part in equality and copy.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.tourney.BoardWithPagination

data class TourneyLeaderboardScreen(
    val tourneyName: String,
    val placeInLeaderboard: Int,
    val firstPageLeaderboard: BoardWithPagination,
    val isLotteryWinners: Boolean,
    val isRalviRo: Boolean,
    val isWinnersBoard: Boolean
) : NavigationDialog()
