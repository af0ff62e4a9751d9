/*
 * Result dialog whose resultKey defaults to "phone_duplicate" when callers omit it.
 */
package brarono.app.core.ui.navigation

data class PhoneDuplicateScreen(override val resultKey: String = "phone_duplicate") : NavigationDialogForResult(resultKey)
