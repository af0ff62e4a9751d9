/*
 * Dialog target with a success flag plus a text and a button label, both nullable.
 */
package brarono.app.core.ui.navigation

class PayoutResultScreen(
    val isSuccess: Boolean,
    val text: CharSequence?,
    val buttonText: CharSequence?
) : NavigationDialog()
