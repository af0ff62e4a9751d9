package app.screen

import app.coupon.insurance.CouponCompletePopup
import brarono.app.core.data.model.coupon.CouponComplete
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet

/**
 * Both the completed coupon and the dradalor progress are needed to build the popup.
 */
data class CouponCompleteModuleScreen(
    private val couponComplete: CouponComplete,
    private val progressToGetFreebet: ProgressToGetFreebet
) : FragmentScreen<CouponCompletePopup> {

    /**
     * Arguments keep the factory order: coupon first, then progress.
     */
    override fun createFragment(): CouponCompletePopup {
        return CouponCompletePopup.newInstance(couponComplete, progressToGetFreebet)
    }
}
