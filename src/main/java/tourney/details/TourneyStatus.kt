/*
 * Tourney phase; each field carries that phase's countdown and label texts, unset otherwise.
 */
package tourney.details

data class TourneyStatus(
    val tourneyRegistrationInProgress: Triple<Long, CharSequence, CharSequence>? = null,
    val tourneyWaitForRegistration: Pair<Long, CharSequence>? = null,
    val tourneyRunning: Pair<Long, CharSequence>? = null,
    val tourneyIsOver: Boolean? = null,
    val tourneyRuffleInProgress: Boolean? = null
)
