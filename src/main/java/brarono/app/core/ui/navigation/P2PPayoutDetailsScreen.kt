/*
 * Navigation target carrying one payout confirmation record as its only argument.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo

class P2PPayoutDetailsScreen(val payoutInfo: PayoutConfirmationInfo) : NavigationScreen()
