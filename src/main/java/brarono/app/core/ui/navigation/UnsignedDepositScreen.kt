/*
 * Data class dialog-for-result whose resultKey overrides the base property and is passed to its
 * constructor.
 */
package brarono.app.core.ui.navigation

data class UnsignedDepositScreen(
    override val resultKey: String
) : NavigationDialogForResult(resultKey)
