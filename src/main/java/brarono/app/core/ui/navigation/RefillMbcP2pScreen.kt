/*
 * Navigation target carrying a refill form plus a method title and name, both nullable.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen
import brarono.app.core.data.model.wallet.refill.MbcP2pForm

class RefillMbcP2pScreen(
    val mbcP2pForm: MbcP2pForm,
    val refillMethodTitle: String?,
    val refillMethodName: String?
) : NavigationScreen()
