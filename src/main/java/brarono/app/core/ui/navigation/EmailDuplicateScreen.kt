/*
 * Result dialog destination whose key is "email_duplicate" unless the caller passes another.
 */
package brarono.app.core.ui.navigation

data class EmailDuplicateScreen(override val resultKey: String = "email_duplicate") : NavigationDialogForResult(resultKey)
