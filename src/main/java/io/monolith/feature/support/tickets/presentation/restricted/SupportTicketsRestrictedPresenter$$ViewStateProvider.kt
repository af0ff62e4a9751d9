package io.monolith.feature.support.tickets.presentation.restricted

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import support.TicketViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
open class `SupportTicketsRestrictedPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = TicketViewState()
}
