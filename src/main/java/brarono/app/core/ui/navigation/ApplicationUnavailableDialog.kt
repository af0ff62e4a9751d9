/*
 * Dialog destination carrying how long, in milliseconds, the unavailability notice stays visible.
 */
package brarono.app.core.ui.navigation

data class ApplicationUnavailableDialog(val dialogVisibleMillis: Long) : NavigationDialog()
