/*
 * Singleton dialog target with no arguments; one shared instance serves every use.
 */
package brarono.app.core.ui.navigation

object RefillAppNotFoundScreen : NavigationDialog()
