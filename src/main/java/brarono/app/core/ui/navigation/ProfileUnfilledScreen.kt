/*
 * Result dialog whose resultKey defaults to "profile_unfilled" unless a caller overrides it.
 */
package brarono.app.core.ui.navigation

data class ProfileUnfilledScreen(override val resultKey: String = "profile_unfilled") : NavigationDialogForResult(resultKey)
