/*
 * Navigation target carrying refill preview data as its only argument.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen
import brarono.app.core.data.model.wallet.RefillPreviewData

class RefillMethodPreviewScreen(val previewData: RefillPreviewData) : NavigationScreen()
