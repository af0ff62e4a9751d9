/*
 * Wraps optional error dialog text as a tourney UI signal.
 */
package app.ralviro

data class ErrorDialogMessageSignal(val text: CharSequence?) : TourneyBlock
