/*
 * Navigation screen that requires one Int, number, and gives it no default value.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

class TotoBetScreen(
    val number: Int
) : NavigationScreen()
