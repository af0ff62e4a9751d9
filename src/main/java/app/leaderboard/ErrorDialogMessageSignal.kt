/*
 * Signal asking the tourney UI to show an error dialog with optional text.
 */
package app.leaderboard

internal data class ErrorDialogMessageSignal(val text: CharSequence?) : TourneyUiSignal
