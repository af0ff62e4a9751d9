package brarono.app.core.ui.navigation

import brarono.app.core.data.model.promo.SportPromoCode

/**
 * Информация о промокоде.
 *
 * @param promoCode Промокод.
 * @param showGoToBetButton true, если нужно показать кнопку Сделать ставку.
 */
class CouponPromoCodeInfoScreen(
    val promoCode: SportPromoCode,
    val showGoToBetButton: Boolean,
) : NavigationDialog()
