/*
 * Contract for the payment-method container: removing the content fragment runs once, and the
 * latest showPaymentMethod call is replayed to a reattached view.
 */
package wallet.methodflow.ui

import app.core.viewmodel.ErrorView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

public interface MethodFlowView : MvpView, ErrorView {
    @OneExecution public fun removeContentFragment()

    @AddToEndSingle public fun showPaymentMethod(
        methodTitle: String?,
        methodName: String,
        balance: String,
        faqUrl: String?,
        imageId: Int?,
    )
}
