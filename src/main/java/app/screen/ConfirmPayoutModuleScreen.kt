/*
 * Holds one payout id and passes it unchanged to ConfirmPayoutFragment.newInstance when navigation
 * requests the fragment.
 */
package app.screen

import app.confirmation.view.ConfirmPayoutFragment

data class ConfirmPayoutModuleScreen(
    private val payoutId: String
) : FragmentScreen<ConfirmPayoutFragment> {

    override fun createFragment(): ConfirmPayoutFragment {
        return ConfirmPayoutFragment.newInstance(payoutId)
    }
}
