/*
 * Header block data for a tourney screen; title, description, logo URL and participate text must
 * be passed, and every other field has a default.
 */
package app.leaderboard

data class TopBlockTourney(
    val title: CharSequence,
    val description: CharSequence?,
    val logoUrl: String,
    val isExclusive: Boolean = false,
    val isVip: Boolean = false,
    val prizeFund: CharSequence? = null,
    val participateText: CharSequence?,
    val currency: String? = null,
    val raffleText: CharSequence? = null,
    val ticketCount: String = ""
) : BaseStateValue
