/*
 * Navigation screen holding the one DrawNumberAndStatus value it is constructed with.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.toto.DrawNumberAndStatus
import app.navigation.NavigationScreen

class TotoDrawInfoScreen(
    val data: DrawNumberAndStatus
) : NavigationScreen()
