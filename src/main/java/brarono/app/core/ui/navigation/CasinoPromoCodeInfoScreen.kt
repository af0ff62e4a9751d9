package brarono.app.core.ui.navigation

import brarono.app.core.data.model.casino.CasinoPromoCode

/**
 * Показ информации о промокоде.
 *
 * @param promoCode - промокод
 */
class CasinoPromoCodeInfoScreen(
    val promoCode: CasinoPromoCode,
) : NavigationDialog()
