/*
 * Carries a coupon error type and a result key, and forwards both in that order to
 * CouponErrorDialog.newInstance.
 */
package app.screen

import coupon.error.CouponErrorDialog
import brarono.app.core.data.model.coupon.CouponError

data class CouponErrorModuleScreen(
    private val type: CouponError,
    private val resultKey: String
) : FragmentScreen<CouponErrorDialog> {

    override fun createFragment(): CouponErrorDialog {
        return CouponErrorDialog.newInstance(type, resultKey)
    }
}
