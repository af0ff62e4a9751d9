/*
 * Navigation screen whose ticketId defaults to -1L, so it can be built without passing a ticket
 * id.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

class SupportTicketsScreen(
    val ticketId: Long = -1L
) : NavigationScreen()
