/*
 * Signal asking the tourney UI to show a participation success dialog with non-null text.
 */
package app.leaderboard

internal data class TourneyParticipateSuccessDialogSignal(val text: CharSequence) : TourneyUiSignal
