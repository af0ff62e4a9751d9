package io.monolith.feature.support.tickets.presentation.create

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import support.ticket.create.TopicViewState

/**
 * Supplies the new-ticket form's TopicViewState for SupportTicketCreateView commands; Moxy finds
 * this provider by its "$$ViewStateProvider" name.
 */
class `SupportCreateTicketPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return TopicViewState()
    }
}
