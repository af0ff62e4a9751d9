package brarono.app.core.ui.navigation

/** A dialog whose result comes back to the listener registered under [resultKey]. */
abstract class NavigationDialogForResult(_id: String) : NavigationDialog() {
    open val resultKey: String = _id
}
