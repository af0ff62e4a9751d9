/*
 * Tracks payout result analytics: a successful result that carries a message is tracked when
 * shown, and closing is tracked when the presenter is destroyed.
 */
package io.monolith.feature.wallet.payout.presentation.result

import analytics.PayoutConfirmationAnalytics
import brarono.app.core.ui.presentation.BasePresenter
import moxy.MvpView

class PayoutResultPresenter(
    private val mixpanelEventHandler: PayoutConfirmationAnalytics
) : BasePresenter<MvpView>() {

    fun showResult(isSuccess: Boolean, message: String? = null) {
        // Failed results and results without a message send no event.
        if (isSuccess && message != null) {
            mixpanelEventHandler.trackPayoutResults(message)
        }
    }

    override fun onDestroy() {
        mixpanelEventHandler.trackPayoutResultClose()
        super.onDestroy()
    }
}
