/*
 * Event "first_coupon" with the same parameters as coupon_created; CouponCreated attaches an
 * instance of it as its firstTimeEvent.
 */
package brarono.app.core.data.model.analytics

class FirstCoupon(couponId: List<Long>, hasLive: Boolean, couponType: String, amount: List<Float>,
                  odd: List<Double>, promocode: List<String>, dradalorId: List<Long>
) : MixpanelEvent(
        "first_coupon",
        buildCouponParams(couponId, hasLive, couponType, amount, odd, promocode, dradalorId))
