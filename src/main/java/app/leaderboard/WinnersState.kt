/*
 * Holds read-only display data for a winners screen: the user's leaderboard place, the top and
 * winner boards, optional texts, and whether the full-leaderboard button is shown.
 */
package app.leaderboard

import brarono.app.core.data.model.tourney.Board

/**
 * Only placeInLeaderboard and winners must be given, and every other property has a default.
 */
data class WinnersState(
    val placeInLeaderboard: Int,
    val top: List<Board> = emptyList(),
    val winners: List<Board>,
    val title: CharSequence? = null,
    val placeText: CharSequence? = null,
    val participantText: CharSequence? = null,
    val prizesText: CharSequence? = null,
    val showAllLeaderboardBtn: Boolean = false
)
