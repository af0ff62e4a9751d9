/*
 * Holds one snapshot of the leaderboard dialog: the page count that decides when the pager is
 * rebuilt, the user's place, pages of boards, and which navigation buttons are enabled.
 */
package tourney.leaderboard

import app.core.empty.BaseUiState
import brarono.app.core.data.model.tourney.Board

data class TourneyLeaderboardUiState(
    override val lastUpdatedTime: Long = System.currentTimeMillis(),
    val totalPages: Int = 0,
    val currentPage: Int = 0,
    val placeInLeaderboard: Int = 0,
    val leaderboards: List<List<Board>> = emptyList(),
    val invalidateButtons: InvalidateButtons = InvalidateButtons(),
) : BaseUiState() {

    data class InvalidateButtons(
        val enableBackButton: Boolean = false,
        val enableNextButton: Boolean = false,
    )
}
