/*
 * Dialog destination holding secsTillTextTicket; equal values give equal instances.
 */
package brarono.app.core.ui.navigation

data class SupportTicketsRestrictedScreen(val secsTillTextTicket: Int) : NavigationDialog()
