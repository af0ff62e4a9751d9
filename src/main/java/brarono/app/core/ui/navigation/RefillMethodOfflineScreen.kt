/*
 * Dialog target carrying one non-null text string as its only argument.
 */
package brarono.app.core.ui.navigation

class RefillMethodOfflineScreen(val text: String) : NavigationDialog()
