/*
 * Navigation target carrying a version string and a non-null description text.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

class NewVersionUpdateListScreen(val newVersion: String, val description: String) : NavigationScreen()
