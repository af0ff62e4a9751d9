package io.monolith.feature.support.tickets.presentation.tickets

import app.coroutines.launchRequest
import app.navigation.Navigator
import app.support.tickets.SupportTicketsInteractor
import app.support.view.SupportTicketsView
import brarono.app.core.data.model.support.Ticket
import brarono.app.core.ui.navigation.SupportChatScreen
import brarono.app.core.ui.navigation.SupportCreateTicketScreen
import brarono.app.core.ui.navigation.SupportTicketsRestrictedScreen
import brarono.app.core.ui.presentation.BasePresenter
import moxy.presenterScope

/**
 * The user's support tickets: loads and refreshes the list, opens a ticket's chat, and opens the
 * new-ticket form unless the wait before the next ticket has not run out. A screen opened for one
 * ticket (userId, the ticket id its screen names; -1 for none) opens that ticket's chat at once.
 */
class SupportTicketsPresenter(
    private val interactor: SupportTicketsInteractor,
    private val router: Navigator,
    private val userId: Long,
) : BasePresenter<SupportTicketsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadTickets()
        if (userId > 0) router.navigateTo(SupportChatScreen(userId))
    }

    fun onRefresh() {
        loadTickets()
    }

    fun onTicketClick(ticket: Ticket) {
        router.navigateTo(SupportChatScreen(ticket.id))
    }

    fun onCreateTicketClick() {
        presenterScope.launchRequest(
            request = { interactor.secsTillNextTicket() },
            onStart = { viewState.setCreateEnabled(false) },
            onSuccess = { secs ->
                if (secs > 0) {
                    router.showDialog(SupportTicketsRestrictedScreen(secs))
                } else {
                    router.navigateTo(SupportCreateTicketScreen)
                }
            },
            onError = { viewState.showError(it) },
            onEnd = { viewState.setCreateEnabled(true) },
        )
    }

    fun onBackPressed() {
        router.back()
    }

    private fun loadTickets() {
        presenterScope.launchRequest(
            request = { interactor.getTickets() },
            onStart = { viewState.showLoading() },
            onSuccess = { tickets -> viewState.showTickets(tickets) },
            onError = { viewState.showError(it) },
            onEnd = { viewState.hideLoading() },
        )
    }
}
