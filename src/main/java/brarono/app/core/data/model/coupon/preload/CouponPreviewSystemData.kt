package brarono.app.core.data.model.coupon.preload

import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.response.CouponResponse

/**
 * Preview of a system coupon; its possible system types come with the previewed coupon.
 */
class CouponPreviewSystemData(
        coupon: CouponResponse,
        selectedOutcomes: List<SelectedOutcome>,
        defaultData: CouponDefaultData
) : BaseMultipleCouponPreviewData(coupon, selectedOutcomes, defaultData)
