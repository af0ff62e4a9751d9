/*
 * Navigation screen with one Boolean flag, cyber, which is false when the caller omits it.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

class SearchLinesScreen(
    val cyber: Boolean = false
) : NavigationScreen()
