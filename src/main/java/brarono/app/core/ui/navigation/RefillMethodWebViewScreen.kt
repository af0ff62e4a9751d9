/*
 * Navigation target carrying web-view info for a refill method as its only argument.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen
import brarono.app.core.data.model.wallet.refill.RefillMethodWebViewInfo

class RefillMethodWebViewScreen(val info: RefillMethodWebViewInfo) : NavigationScreen()
