/*
 * Holds booster settings: a flag, an event count and two coefficient strings.
 */
package brarono.app.core.data.model.coupon.response

data class CouponBooster(
    val enabled: Boolean,
    val needEvents: Int = 0,
    var coefficient: String = "",
    val minCoefficient: String = ""
)
