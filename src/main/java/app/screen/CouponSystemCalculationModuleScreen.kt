/*
 * Screen holding a coupon id, system type and currency, forwarded in that order to
 * CouponSystemCalculationModule.newInstance on each createFragment call.
 */
package app.screen

import app.express.CouponSystemCalculationModule

data class CouponSystemCalculationModuleScreen(
    private val couponId: Long,
    private val systemType: String,
    private val currency: String
) : FragmentScreen<CouponSystemCalculationModule> {

    override fun createFragment() = CouponSystemCalculationModule.newInstance(couponId, systemType, currency)
}
