/*
 * Signal asking the UI to confirm cancelling the bonus with this identifier.
 */
package loyalty2

data class ShowBonusCancelDialog(val identifier: String) : LoyaltyUiSignal
