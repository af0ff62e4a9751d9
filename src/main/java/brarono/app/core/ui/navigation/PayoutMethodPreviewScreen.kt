/*
 * Navigation target carrying payout preview data as its only constructor argument.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen
import brarono.app.core.data.model.wallet.PayoutPreviewData

class PayoutMethodPreviewScreen(val previewData: PayoutPreviewData) : NavigationScreen()
