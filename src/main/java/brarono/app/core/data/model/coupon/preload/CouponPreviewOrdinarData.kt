package brarono.app.core.data.model.coupon.preload

import brarono.app.core.data.model.SelectedOutcome

/**
 * Preview of the single bets: each outcome carries its own preview result (maximum stake, free
 * bets, promo codes, error), with the stake defaults shared by all of them.
 */
class CouponPreviewOrdinarData(
        val selectedOutcomes: List<SelectedOutcome>,
        val defaultData: CouponDefaultData
)
