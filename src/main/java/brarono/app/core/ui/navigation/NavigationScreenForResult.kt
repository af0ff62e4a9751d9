package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/** A screen whose result comes back to the listener registered under [resultKey]. */
abstract class NavigationScreenForResult(_id: String) : NavigationScreen() {
    open val resultKey: String = _id
}
