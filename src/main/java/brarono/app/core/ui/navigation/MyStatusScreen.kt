/*
 * Destination carrying an integer status; equal statuses give equal instances.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class MyStatusScreen(val status: Int) : NavigationScreen()
