/*
 * Moxy view contract in which the wait time is replayed to a recreated view, while dismiss runs
 * only once.
 */
package support

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SupportTicketsRestrictedView : MvpView {

    @AddToEndSingle
    fun showTimeTillNextTicket(secsTillNextTicket: Int)

    @OneExecution
    fun dismiss()
}
