package app.screen

import app.confirmation.view.BeldaRoFragment

/**
 * The payout id is kept as a string and passed as is.
 */
data class ConfirmPayoutModuleScreen(
    private val payoutId: String
) : FragmentScreen<BeldaRoFragment> {

    /**
     * Each call builds a new fragment for the stored payout id.
     */
    override fun createFragment(): BeldaRoFragment {
        return BeldaRoFragment.newInstance(payoutId)
    }
}
