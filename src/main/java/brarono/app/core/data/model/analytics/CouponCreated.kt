/*
 * Event "coupon_created" with the shared seven-parameter coupon list. It also builds a FirstCoupon
 * event from the same arguments and passes it as firstTimeEvent.
 */
package brarono.app.core.data.model.analytics

class CouponCreated(couponId: List<Long>, hasLive: Boolean, couponType: String, amount: List<Float>,
                    odd: List<Double>, promocode: List<String>, dradalorId: List<Long>
) : MixpanelEvent(
        "coupon_created",
        buildCouponParams(couponId, hasLive, couponType, amount, odd, promocode, dradalorId),
        FirstCoupon(couponId, hasLive, couponType, amount, odd, promocode, dradalorId))
