/*
 * Coupon amount parameter whose value prints as a bracketed, comma-separated list, e.g. [1.5,
 * 2.0f] gives "[1.5,2.0]".
 */
package brarono.app.core.data.model.analytics

class CouponAmountParam(value: List<Float>) : MixpanelParam<List<Float>>("amount", value) {

    override val formattedValue: String
        get() = value.prepareParam()
}
