/*
 * Navigation screen that requires a ticket id; unlike SupportTicketsScreen, it gives that id no
 * default.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

class SupportChatScreen(
    val ticketId: Long
) : NavigationScreen()
