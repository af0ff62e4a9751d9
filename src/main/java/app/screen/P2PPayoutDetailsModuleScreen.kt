/*
 * Navigation screen that holds a PayoutConfirmationInfo and hands it to
 * P2PPayoutDetailsFragment.newInstance each time its fragment is requested; its equality follows
 * payoutInfo.
 */
package app.screen

import app.payout.P2PPayoutDetailsFragment
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo

data class P2PPayoutDetailsModuleScreen(val payoutInfo: PayoutConfirmationInfo) :
    FragmentScreen<P2PPayoutDetailsFragment> {
    override fun createFragment(): P2PPayoutDetailsFragment {
        return P2PPayoutDetailsFragment.newInstance(payoutInfo)
    }
}
