/*
 * Immutable UI state value holding a title, a description and two optional social links.
 */
package app.lottery.tourney

import app.leaderboard.BaseStateValue

data class ShowTranslation(
    val title: CharSequence,
    val description: CharSequence,
    val facebookUrl: String?,
    val instagramUrl: String?,
) : BaseStateValue
