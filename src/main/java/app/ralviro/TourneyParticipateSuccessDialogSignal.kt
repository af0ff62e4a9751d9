/*
 * Wraps a single text value as a TourneyBlock, with equality decided by that text.
 */
package app.ralviro

data class TourneyParticipateSuccessDialogSignal(val text: CharSequence) : TourneyBlock
