/*
 * Declares the commands the ticket-creation presenter sends to its screen; Moxy keeps the
 * AddToEndSingle topic-visibility command for reattached views, while OneExecution snackbars and
 * dialogs run once.
 */
package support.ticket.create

import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SupportTicketCreateView : MvpView, ErrorView, LoadingView {

    @OneExecution
    fun showTicketSent()

    @OneExecution
    fun showSendError()

    @OneExecution
    fun confirmExit()

    @AddToEndSingle
    fun setTopicFieldVisible(show: Boolean)

    @OneExecution
    fun showError()

    @OneExecution
    fun showValidationError()

    @OneExecution
    fun showHelpDialog(text: String, selbeLorButtonEnabled: Boolean)
}
