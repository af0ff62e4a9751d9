/*
 * Describes the payout result fragment. The success flag and the two optional texts go straight
 * through to its factory.
 */
package app.screen

import payout3.PayoutResultFragment

data class PayoutResultModuleScreen(
    private val isSuccess: Boolean,
    private val text: CharSequence?,
    private val buttonText: CharSequence?
) : FragmentScreen<PayoutResultFragment> {
    /**
     * Null text or buttonText values are forwarded as null, not replaced with defaults.
     */
    override fun createFragment(): PayoutResultFragment = PayoutResultFragment.newInstance(isSuccess, text, buttonText)

    override fun toString(): String =
        "PayoutResultModuleScreen(isSuccess=$isSuccess, text=$text, buttonText=$buttonText)"
}
