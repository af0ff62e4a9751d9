/*
 * Wraps a CasinoPromoCode as a FragmentScreen and passes it to
 * CasinoPromoCodeFragment.newInstance. As a data class, it treats screens with equal promo codes
 * as equal.
 */
package app.screen

import app.casino.promo.CasinoPromoCodeFragment
import brarono.app.core.data.model.casino.CasinoPromoCode

data class CasinoPromoCodeInfoModuleScreen(
    val promoCode: CasinoPromoCode,
) : FragmentScreen<CasinoPromoCodeFragment> {
    override fun createFragment(): CasinoPromoCodeFragment {
        return CasinoPromoCodeFragment.newInstance(promoCode)
    }
}
