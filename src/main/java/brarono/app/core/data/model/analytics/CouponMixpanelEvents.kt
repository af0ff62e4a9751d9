/*
 * Shared helpers for the coupon events: one builds the parameter list that both CouponCreated and
 * FirstCoupon use, the other formats list values.
 */
package brarono.app.core.data.model.analytics

internal fun buildCouponParams(couponId: List<Long>, hasLive: Boolean, couponType: String,
                               amount: List<Float>, odd: List<Double>, promocode: List<String>,
                               dradalorId: List<Long>): List<MixpanelParam<*>> {
    // The order here sets the order of params in each event and in its toString output.
    return listOf(
        CouponIdParam(couponId),
        IsLiveParam(hasLive),
        CouponTypeParam(couponType),
        CouponAmountParam(amount),
        OddParam(odd),
        PromoCodeParam(promocode),
        FreebetIdParam(dradalorId)
    )
}

/**
 * Formats any list as "[a,b,c]" with no spaces; an empty list yields "[]".
 */
internal fun <T> List<T>.prepareParam(): String {
    return joinToString(",", "[", "]")
}
