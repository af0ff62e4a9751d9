/*
 * Navigation target carrying payout field data as its only constructor argument.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen
import brarono.app.core.data.model.wallet.PayoutFieldsData

class PayoutMethodFieldsScreen(val fieldsData: PayoutFieldsData) : NavigationScreen()
