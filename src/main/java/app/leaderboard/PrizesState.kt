/*
 * Prize block state: the prize list plus an optional leaderboard place, win texts and image.
 */
package app.leaderboard

import brarono.app.core.data.model.tourney.Prize

data class PrizesState(
    val placeInLeaderboard: Int? = null,
    val prizes: List<Prize>,
    val winTitle: CharSequence? = null,
    val winAmount: CharSequence? = null,
    val imgUrl: String? = null
)
