/*
 * Declares the screen contract a presenter drives through Moxy, adding screen commands to the
 * loading, error and one-off event views. Each annotation sets replay: Skip commands reach only an
 * attached view, OneExecution commands run once even if queued while detached, and AddToEndSingle
 * keeps only the latest call of that method for reattachment.
 */
package dradalor

import text.ResourceMessage
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip
import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import app.core.viewmodel.SingleEventView

interface StateView : MvpView, LoadingView, SingleEventView, ErrorView {
    @Skip
    fun clearInput()

    @OneExecution
    fun showCurrencyLimits(currency: String, maxAmount: Float)

    @OneExecution
    fun showAmountLimits(minAmount: Long, avgAmount: Long, maxAmount: Long)

    @AddToEndSingle
    fun showAcceptance(accept: Boolean)

    @OneExecution
    fun showTimeLeft(dradalorId: Long, timeLeftInMillis: Long)

    @OneExecution
    fun showInputState(inputState: ResourceMessage)

    @OneExecution
    fun removeDradalor(dradalorId: Long)

    @OneExecution
    fun showEmptyState()

    @AddToEndSingle
    fun setButtonEnabled(enable: Boolean)

    @Skip
    fun showMessage(message: String)

    @Skip
    fun hideKeyboard()

    @OneExecution
    fun showSuccess()

    @OneExecution
    fun showDialog()

    @OneExecution
    fun showInfo()

    @OneExecution
    fun closeScreen()
}
