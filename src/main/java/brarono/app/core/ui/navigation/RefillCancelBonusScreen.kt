/*
 * Dialog target holding a title, a description and a callback that receives a Boolean.
 */
package brarono.app.core.ui.navigation

class RefillCancelBonusScreen(
    val title: String,
    val description: String,
    val onDismiss: (Boolean) -> Unit
) : NavigationDialog()
