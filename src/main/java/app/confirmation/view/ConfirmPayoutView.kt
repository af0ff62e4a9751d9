/*
 * Lists the commands ConfirmPayoutPresenter can send to the confirmation sheet. The Moxy strategy
 * annotations decide replay: AddToEndSingle commands keep only their latest call and are applied
 * again when a view re-attaches, while OneExecution commands run once and are never replayed.
 */
package app.confirmation.view

import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import app.core.viewmodel.SmsCodeView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ConfirmPayoutView :
        MvpView,
        LoadingView,
        ErrorView,
        SmsCodeView {

    @AddToEndSingle
    fun setButtonsEnabled(enable: Boolean)

    @AddToEndSingle
    fun setSubmitEnabled(enable: Boolean)

    @AddToEndSingle
    fun setResendVisible(visibility: Boolean)

    @AddToEndSingle
    fun setCodeText(text: String)

    @OneExecution
    fun showSnackbar()

    @OneExecution
    fun showTimer(timeInMillis: Long)

    @OneExecution
    fun showCodeError(error: String)

    @OneExecution
    fun showMessage(message: String)

    /**
     * The fragment satisfies this with the dismiss it inherits rather than its own override.
     */
    @OneExecution
    fun dismiss()

    @OneExecution
    fun clearCode()

    @OneExecution
    fun hideKeyboard()

    @OneExecution
    fun showAttemptsError(count: Int)

    @OneExecution
    fun showExitDialog()
}
