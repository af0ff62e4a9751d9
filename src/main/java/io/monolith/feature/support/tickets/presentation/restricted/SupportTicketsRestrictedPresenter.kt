package io.monolith.feature.support.tickets.presentation.restricted

import brarono.app.core.ui.presentation.BasePresenter
import support.SupportTicketsRestrictedView

/**
 * The notice that no new ticket can be opened yet: shows how long is left (the seconds the screen
 * was opened with) and closes on request.
 */
class SupportTicketsRestrictedPresenter(
    private val requireChannelId: Int,
) : BasePresenter<SupportTicketsRestrictedView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showTimeTillNextTicket(requireChannelId)
    }

    fun onCloseClick() {
        viewState.dismiss()
    }
}
