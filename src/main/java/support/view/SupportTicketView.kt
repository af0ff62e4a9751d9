/*
 * Declares the commands a Moxy presenter sends to the support ticket screen, on top of error,
 * loading and base view behaviour. Each annotation picks how Moxy's view state replays a command
 * to a reattached view. AddToEndSingle keeps only the latest call of that method, and OneExecution
 * runs once without replay. The tagged strategy keeps one latest command per tag, so
 * showTicketType and onTicketSubmitted replace each other under "ticket", as do the two dispute
 * commands under "dispute".
 */
package support.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import brarono.app.core.data.model.support.Message
import app.core.viewmodel.BaseMvpView
import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView

interface SupportTicketView : MvpView, ErrorView, LoadingView, BaseMvpView {
    @AddToEndSingle
    fun showTitle(title: CharSequence)

    @OneExecution
    fun clearInput()

    @OneExecution
    fun showExitConfirmationDialogIfNeed()

    @OneExecution
    fun showError()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "ticket")
    fun onTicketSubmitted()

    @AddToEndSingle
    fun showMessages(messages: List<Message>, scrollToBottom: Boolean)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "dispute")
    fun showDisputeDecision(decision: String?, date: Long)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "dispute")
    fun showDisputeActions(show: Boolean, isDonor: Boolean, isAcceptor: Boolean, disputeId: Long)

    @OneExecution
    fun finish()

    @OneExecution
    fun showEmptyMessageError()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "ticket")
    fun showTicketType(isDispute: Boolean)

}
