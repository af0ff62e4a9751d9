/*
 * Singleton screen with no arguments whose fragment is produced by
 * SupportTicketCreateFragment.newInstance on each createFragment call.
 */
package app.screen

import support.ticket.create.SupportTicketCreateFragment

data object SupportCreateTicketModuleScreen:
    FragmentScreen<SupportTicketCreateFragment> {
    override fun createFragment(): SupportTicketCreateFragment {
        return SupportTicketCreateFragment.newInstance()
    }
}
