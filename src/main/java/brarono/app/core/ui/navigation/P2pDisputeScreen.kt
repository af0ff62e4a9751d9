/*
 * Dialog target carrying a payout confirmation together with a nested SubPayout value.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo

class P2pDisputeScreen(
    val payoutInfo: PayoutConfirmationInfo,
    val subPayout: PayoutConfirmationInfo.SubPayout
) : NavigationDialog()
