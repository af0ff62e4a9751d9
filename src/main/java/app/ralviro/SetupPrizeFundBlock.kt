/*
 * Holds the prize fund's heading, winning amount, optional image and prize list.
 */
package app.ralviro

import brarono.app.core.data.model.tourney.Prize

data class SetupPrizeFundBlock(
    val winTitle: CharSequence,
    val winAmount: String,
    val imgUrl: String?,
    val prizes: List<Prize>
)
