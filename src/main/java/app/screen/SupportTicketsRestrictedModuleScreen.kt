/*
 * Navigation screen that passes the Int secsTillTextTicket to
 * SupportTicketsRestrictedDialog.newInstance to build its dialog.
 */
package app.screen

import support.SupportTicketsRestrictedDialog

data class SupportTicketsRestrictedModuleScreen(val secsTillTextTicket: Int) :
    FragmentScreen<SupportTicketsRestrictedDialog> {
    override fun createFragment(): SupportTicketsRestrictedDialog {
        return SupportTicketsRestrictedDialog.newInstance(secsTillTextTicket)
    }
}
