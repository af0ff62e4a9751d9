/*
 * Adds a dradalor freebet list, promo codes and an optional, replaceable booster to the
 * multiple-coupon preview data. The coupon, selected outcomes and default data are passed to
 * BaseMultipleCouponPreviewData's constructor.
 */
package brarono.app.core.data.model.coupon.preload

import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.response.CouponBooster
import brarono.app.core.data.model.coupon.response.CouponResponse
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode

class CouponPreviewExpressData(
        coupon: CouponResponse,
        selectedOutcomes: List<SelectedOutcome>,
        // accepted but not stored
        overallOdd: String,
        val freebets: List<Dradalor>,
        val promoCodes: List<SportPromoCode>,
        var booster: CouponBooster?,
        defaultData: CouponDefaultData
) : BaseMultipleCouponPreviewData(coupon, selectedOutcomes, defaultData)
