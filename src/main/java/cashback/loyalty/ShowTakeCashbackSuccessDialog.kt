/*
 * Stateless signal telling the view to show the claim success dialog.
 */
package cashback.loyalty

data object ShowTakeCashbackSuccessDialog : CashbackUiSignal
