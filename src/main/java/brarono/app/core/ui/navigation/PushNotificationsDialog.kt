/*
 * Result dialog flagged with isAfterRegistration; resultKey defaults to "push_notifications".
 */
package brarono.app.core.ui.navigation

data class PushNotificationsDialog(
    val isAfterRegistration: Boolean,
    override val resultKey: String = "push_notifications",
) : NavigationDialogForResult(resultKey)
