/*
 * Data-class dialog target, so instances holding equal promo results compare equal.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.wallet.refill.PromoCodeResponse

data class PacketsPromoResultScreen(val result: PromoCodeResponse) : NavigationDialog()
