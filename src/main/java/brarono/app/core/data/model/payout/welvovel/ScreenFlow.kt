/*
 * Bundles the current screen step with the payout and sub-payout it concerns, plus a ticket id
 * that defaults to null.
 */
package brarono.app.core.data.model.payout.welvovel

import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo

data class ScreenFlow(
    val flow: Flow,
    val payoutInfo: PayoutConfirmationInfo,
    val subPayout: PayoutConfirmationInfo.SubPayout,
    val ticketId: Long? = null,
) {
    /**
     * Being sealed limits steps to these three objects, so a when over flow can cover every case
     * without an else branch.
     */
    sealed interface Flow {
        data object CreateDispute : Flow
        data object PayoutDetails : Flow
        data object Success : Flow
    }
}
