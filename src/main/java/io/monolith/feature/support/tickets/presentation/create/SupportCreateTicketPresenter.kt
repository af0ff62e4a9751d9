/*
 * Keeps track of which topic source is in use and sends the form in one request with loading shown
 * around it. Picking a list topic or the custom field switches the source and the field's
 * visibility. Sending checks the chosen topic and the text, then on success either closes the form
 * or shows the server's notice.
 */
package io.monolith.feature.support.tickets.presentation.create

import app.coroutines.launchRequest
import app.navigation.Navigator
import app.support.tickets.SupportTicketsInteractor
import brarono.app.core.ui.navigation.SelbeLorScreen
import brarono.app.core.ui.presentation.BasePresenter
import moxy.presenterScope
import support.ticket.create.SupportTicketCreateView

/**
 * The new-ticket form: a topic from the list or typed in, and the message. A ticket is sent only
 * with both; a notice the server returns with the sent ticket is shown before the form closes.
 */
class SupportCreateTicketPresenter(
    private val interactor: SupportTicketsInteractor,
    private val router: Navigator,
) : BasePresenter<SupportTicketCreateView>() {

    private var selectedTopic: String? = null
    private var customTopic = false

    fun onTopicSelected(topic: String?) {
        selectedTopic = topic
        customTopic = false
        viewState.setTopicFieldVisible(false)
    }

    fun onCustomTopicSelected() {
        selectedTopic = null
        customTopic = true
        viewState.setTopicFieldVisible(true)
    }

    fun onSendClick(typedTopic: String, text: String) {
        // Only the typed topic is trimmed. With the custom field chosen, "  " becomes "" and fails
        // the check below; a null list pick fails it too.
        val topic = if (customTopic) typedTopic.trim() else selectedTopic
        if (topic.isNullOrBlank() || text.isBlank()) {
            viewState.showValidationError()
            return
        }
        presenterScope.launchRequest(
            request = { interactor.createTicket(topic, text) },
            onStart = { viewState.showLoading() },
            onSuccess = { status ->
                if (status.isSuccess()) {
                    viewState.showTicketSent()
                    val notice = status.popupText
                    // With a notice, the form is not closed here but left behind the help dialog;
                    // without one, it closes at once.
                    if (notice.isNullOrEmpty()) close() else viewState.showHelpDialog(notice, false)
                } else {
                    // A non-success status that comes without an exception gets its own send
                    // message, separate from showError.
                    viewState.showSendError()
                }
            },
            onError = { viewState.showError(it) },
            onEnd = { viewState.hideLoading() },
        )
    }

    fun onBackPressed() {
        viewState.confirmExit()
    }

    fun close() {
        router.back()
    }

    fun openChat() {
        router.navigateTo(SelbeLorScreen)
    }
}
