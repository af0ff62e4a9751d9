/*
 * One-shot signal carrying possibly null error text for a failed claim.
 */
package cashback.loyalty

data class ShowErrorDialogMessage(val text: CharSequence?) : CashbackUiSignal
