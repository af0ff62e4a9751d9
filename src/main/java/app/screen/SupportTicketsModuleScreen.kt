/*
 * Navigation screen that builds SupportTicketsFragment for the ticketId it holds; screens with an
 * equal ticketId compare equal.
 */
package app.screen

import app.support.view.SupportTicketsFragment

data class SupportTicketsModuleScreen(val ticketId: Long) :
    FragmentScreen<SupportTicketsFragment> {
    override fun createFragment(): SupportTicketsFragment {
        return SupportTicketsFragment.newInstance(ticketId)
    }
}
