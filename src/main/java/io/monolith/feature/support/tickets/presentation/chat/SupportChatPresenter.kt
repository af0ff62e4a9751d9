/*
 * Drives one support ticket's chat screen through the view, and every server call goes through
 * launchRequest with loading shown at its start and hidden at its end. Opening the screen loads
 * the ticket's info and messages together, then fills in the title, type, closed state and dispute
 * from the info. Sending a reply posts the text with any chosen file and re-reads the messages in
 * the same request. A confirmed dispute action reloads the whole ticket. The file field is the
 * only state shared between picking an attachment and sending it.
 */
package io.monolith.feature.support.tickets.presentation.chat

import app.coroutines.launchRequest
import app.repository.EventTracker
import app.support.tickets.SupportTicketsInteractor
import brarono.app.core.data.model.support.Ticket
import brarono.app.core.data.model.support.TicketInfo
import brarono.app.core.ui.presentation.BasePresenter
import java.io.File
import moxy.presenterScope
import support.view.SupportTicketView

/**
 * The chat of one support ticket: its title and messages, a reply with an optional file, closing
 * the ticket from the menu, and the dispute a ticket may carry (its decision once taken, else the
 * donor's or acceptor's action). Back asks to discard a typed reply before the screen closes.
 */
class SupportChatPresenter(
    private val interactor: SupportTicketsInteractor,
    private val analyticsRepository: EventTracker,
    private val ticketId: Long,
) : BasePresenter<SupportTicketView>() {

    /**
     * Holds the chosen attachment. A new pick replaces it and only a successful send clears it, so
     * after a failed send the same file goes out again on the next try.
     */
    private var file: File? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadTicket(firstLoad = true)
    }

    fun onFileSelected(file: File) {
        this.file = file
    }

    fun onSendClick(text: String) {
        val file = file
        // A file alone is enough to send. With text "  " and a file, the reply goes out with empty
        // text; with text "  " and no file, nothing is sent.
        if (text.isBlank() && file == null) {
            viewState.showEmptyMessageError()
            return
        }
        presenterScope.launchRequest(
            request = {
                interactor.sendMessage(ticketId, text.trim(), file)
                interactor.getMessages(ticketId)
            },
            onStart = { viewState.showLoading() },
            onSuccess = { messages ->
                this.file = null
                viewState.clearInput()
                viewState.showMessages(messages, messages.isNotEmpty())
            },
            onError = { viewState.showError(it) },
            onEnd = { viewState.hideLoading() },
        )
    }

    /** The menu's action closes the ticket; no reply can be sent after it. */
    fun onMenuActionClick() {
        presenterScope.launchRequest(
            request = { interactor.closeTicket(ticketId) },
            onStart = { viewState.showLoading() },
            onSuccess = { status ->
                if (status.isSuccess()) viewState.onTicketSubmitted() else viewState.showError()
            },
            onError = { viewState.showError(it) },
            onEnd = { viewState.hideLoading() },
        )
    }

    fun onDisputeActionClick(disputeId: Long, isDonor: Boolean) {
        // A success status reloads the ticket and messages so the dispute shows its new state. A
        // failure status shows the error view with no cause.
        presenterScope.launchRequest(
            request = { interactor.confirmDispute(disputeId, isDonor) },
            onStart = { viewState.showLoading() },
            onSuccess = { status -> if (status.isSuccess()) loadTicket() else viewState.showError() },
            onError = { viewState.showError(it) },
            onEnd = { viewState.hideLoading() },
        )
    }

    /**
     * The view decides whether a confirmation is needed. The screen only closes through exit.
     */
    fun onBackPressed() {
        viewState.showExitConfirmationDialogIfNeed()
    }

    fun exit() {
        viewState.finish()
    }

    private fun loadTicket(firstLoad: Boolean = false) {
        // Both reads run in turn inside one request, so onSuccess receives the pair only when both
        // have returned. firstLoad is true only when called from onFirstViewAttach, so reloads
        // after a dispute action do not animate again.
        presenterScope.launchRequest(
            request = {
                val info = interactor.getTicketInfo(ticketId)
                val messages = interactor.getMessages(ticketId)
                // Opening the chat reads its replies; a failed mark leaves the ticket unread.
                runCatching { interactor.markTicketRead(ticketId) }
                info to messages
            },
            onStart = { viewState.showLoading() },
            onSuccess = { (info, messages) ->
                showTicket(info)
                viewState.showMessages(messages, messages.isNotEmpty())
                if (firstLoad) viewState.animateContent()
            },
            onError = {
                analyticsRepository.sendError(it)
                viewState.showError(it)
            },
            onEnd = { viewState.hideLoading() },
        )
    }

    private fun showTicket(info: TicketInfo) {
        val ticket = info.ticket
        val dispute = info.dispute
        viewState.showTitle(ticket.title)
        viewState.showTicketType(dispute != null)
        // A ticket that arrives already closed gets the same view call as one closed from the
        // menu.
        if (ticket.status == Ticket.STATUS_CLOSED) viewState.onTicketSubmitted()
        if (dispute == null) return
        if (dispute.decision != null) {
            viewState.showDisputeDecision(dispute.decision, dispute.updatedAt)
        } else {
            // The two role flags are checked separately, so a role that is neither donor nor
            // acceptor gives false for both. The first argument tells the view whether the ticket
            // is still open.
            val isDonor = info.disputeUserRole == Ticket.DISPUTE_ROLE_DONOR
            val isAcceptor = info.disputeUserRole == Ticket.DISPUTE_ROLE_ACCEPTOR
            viewState.showDisputeActions(ticket.status != Ticket.STATUS_CLOSED, isDonor, isAcceptor, dispute.id)
        }
    }
}
