/*
 * Defines the commands the tickets presenter sends to the screen. With AddToEndSingle, each
 * command keeps only its latest call, and that call is replayed when a view reattaches.
 */
package app.support.view

import app.core.viewmodel.BaseMvpView
import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import brarono.app.core.data.model.support.Ticket
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface SupportTicketsView : MvpView, ErrorView, LoadingView, BaseMvpView {

    @AddToEndSingle
    fun showTickets(tickets: List<Ticket>)

    @AddToEndSingle
    fun setCreateEnabled(enable: Boolean)

}
