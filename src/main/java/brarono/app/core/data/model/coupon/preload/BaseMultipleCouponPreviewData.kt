package brarono.app.core.data.model.coupon.preload

import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.response.CouponResponse

/**
 * Preview of a coupon with several outcomes: the previewed coupon, the outcomes chosen for it and
 * the stake defaults.
 */
abstract class BaseMultipleCouponPreviewData(
        val coupon: CouponResponse,
        val selectedOutcomes: List<SelectedOutcome>,
        val defaultData: CouponDefaultData
)
