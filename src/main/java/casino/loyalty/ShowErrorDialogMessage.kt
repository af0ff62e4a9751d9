/*
 * Effect carrying the text for an error dialog, and that text may be null.
 */
package casino.loyalty

data class ShowErrorDialogMessage(val text: CharSequence?) : CasinoLoyaltyEffect
