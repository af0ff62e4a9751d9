/*
 * Data-class dialog target registered under the fixed id "real_money", carrying one play
 * notification.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.balance.PlayRealMoneyNotification

data class RealMoneyPlayScreen(
    val notification: PlayRealMoneyNotification
) : NavigationDialogForResult(_id = "real_money")
