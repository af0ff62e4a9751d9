package io.monolith.feature.support.tickets.presentation.chat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import support.view.SupportViewState

/**
 * Supplies the ticket chat's SupportViewState for SupportTicketView commands; Moxy finds this
 * provider by its "$$ViewStateProvider" name.
 */
class `SupportChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SupportViewState()
    }
}
