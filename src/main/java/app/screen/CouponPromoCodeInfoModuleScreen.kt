/*
 * Screen carrying a promo code and the go-to-bet button flag, both passed unchanged to
 * SportPromoCodeFragment.newInstance when createFragment runs.
 */
package app.screen

import brarono.app.core.data.model.promo.SportPromoCode
import sport.promo.SportPromoCodeFragment

data class CouponPromoCodeInfoModuleScreen(
    private val promoCode: SportPromoCode,
    private val showGoToBetButton: Boolean
) : FragmentScreen<SportPromoCodeFragment> {

    override fun createFragment() = SportPromoCodeFragment.newInstance(promoCode, showGoToBetButton)
}
