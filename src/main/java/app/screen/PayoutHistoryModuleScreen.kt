package app.screen

import pridaro.PayoutHistoryFragment

/**
 * A single shared instance with no parameters.
 */
data object PayoutHistoryModuleScreen : FragmentScreen<PayoutHistoryFragment> {
    override fun createFragment(): PayoutHistoryFragment {
        return PayoutHistoryFragment.create()
    }
}
