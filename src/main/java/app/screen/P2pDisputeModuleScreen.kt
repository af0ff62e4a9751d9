/*
 * Screen for a payout confirmation and one of its SubPayout entries, both forwarded to
 * P2pDisputeFragment.newInstance when the fragment is created.
 */
package app.screen

import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import app.payout.dialog.P2pDisputeFragment

data class P2pDisputeModuleScreen(
    private val info: PayoutConfirmationInfo,
    private val subPayout: PayoutConfirmationInfo.SubPayout
) : FragmentScreen<P2pDisputeFragment> {

    override fun createFragment() = P2pDisputeFragment.newInstance(info, subPayout)
}
