/*
 * Navigation target carrying refill field data as its only argument.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen
import brarono.app.core.data.model.wallet.RefillFieldsData

class RefillMethodFieldsScreen(val fieldsData: RefillFieldsData) : NavigationScreen()
