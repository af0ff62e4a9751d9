/*
 * Dialog for a low-balance notification whose result returns under resultKey, "low_balance" by
 * default.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.balance.LowBalanceNotification

data class LowBalanceScreen(
    val notification: LowBalanceNotification,
    override val resultKey: String = "low_balance",
) : NavigationDialogForResult(resultKey)
