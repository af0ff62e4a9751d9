/*
 * Lists what VipOddPresenter can ask of the dialog. With AddToEndSingle only the latest call of
 * each method is kept and replayed when the view re-attaches, while dismiss runs once and is never
 * replayed, so a re-created dialog is not closed again.
 */
package sport.coupon.vip

import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface VipOddView : MvpView, LoadingView, ErrorView {

    @AddToEndSingle
    fun showMinAmount(minAmount: Double)

    @AddToEndSingle
    fun showMatchError(title: String)

    @AddToEndSingle
    fun showOdd(odd: String)

    @AddToEndSingle
    fun showAmount(amount: Double)

    @AddToEndSingle
    fun showOutcomeError(outcome: String)

    @AddToEndSingle
    fun setSubmitEnabled(enable: Boolean)

    @OneExecution
    fun dismiss()

}
