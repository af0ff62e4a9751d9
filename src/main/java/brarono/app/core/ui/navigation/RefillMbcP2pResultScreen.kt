/*
 * Dialog target carrying a refill result plus a remainingTime value typed as Long.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.wallet.refill.MbcP2pRefillResult

class RefillMbcP2pResultScreen(val result: MbcP2pRefillResult, val remainingTime: Long) : NavigationDialog()
