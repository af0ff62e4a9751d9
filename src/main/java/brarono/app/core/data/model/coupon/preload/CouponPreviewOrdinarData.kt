package brarono.app.core.data.model.coupon.preload

import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.response.VipOdd

/**
 * Preview of the single bets: each outcome carries its own preview result (maximum stake, free
 * bets, promo codes, error), with the stake defaults shared by all of them, and the VIP odd the
 * server offers on a single outcome.
 */
class CouponPreviewOrdinarData(
        val selectedOutcomes: List<SelectedOutcome>,
        val defaultData: CouponDefaultData,
        val vipOdd: VipOdd? = null
)
