/*
 * Leaderboard snapshot for the details UI: top rows, the main list, the user's own score, and
 * label texts.
 */
package tourney.details

import brarono.app.core.data.model.tourney.Board
import brarono.app.core.data.model.tourney.UserScore

data class LeaderboardState(
    val placeInLeaderboard: Int,
    val top: List<Board> = emptyList(),
    val leaderboard: List<Board>,
    val yours: UserScore? = null,
    val title: CharSequence? = null,
    val placeText: CharSequence? = null,
    val participantText: CharSequence? = null,
    val scoreText: CharSequence? = null,
    val showAllLeaderboardBtn: Boolean = false,
    val isWinnersBoard: Boolean = false
)
