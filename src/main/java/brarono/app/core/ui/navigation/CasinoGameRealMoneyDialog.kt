/*
 * Navigation dialog with no parameters, declared as a single object instance.
 */
package brarono.app.core.ui.navigation

object CasinoGameRealMoneyDialog : NavigationDialog()
