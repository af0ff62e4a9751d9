/*
 * Describes the screen that opens the exhausted-payout fragment for one payout, built from the
 * stored payout id on each createFragment call.
 */
package app.screen

import app.confirmation.view.PayoutExhaustedFragment

data class ExhaustedPayoutModuleScreen(
    private val payoutId: String
) : FragmentScreen<PayoutExhaustedFragment> {
    override fun createFragment(): PayoutExhaustedFragment = PayoutExhaustedFragment.newInstance(payoutId)

    override fun toString(): String = "ExhaustedPayoutModuleScreen(payoutId=$payoutId)"
}
