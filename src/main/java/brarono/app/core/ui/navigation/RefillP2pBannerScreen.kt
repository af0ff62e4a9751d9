/*
 * Navigation target carrying an MbcP2pForm, the same type passed to RefillMbcP2pScreen.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen
import brarono.app.core.data.model.wallet.refill.MbcP2pForm

class RefillP2pBannerScreen(val mbcP2pForm: MbcP2pForm) : NavigationScreen()
