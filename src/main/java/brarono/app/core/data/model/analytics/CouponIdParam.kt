package brarono.app.core.data.model.analytics

/**
 * Sends the ids as one bracketed string, e.g. [1,2], like CouponAmountParam.
 */
class CouponIdParam(value: List<Long>) : MixpanelParam<List<Long>>("coupon_id", value) {
    override val formattedValue: String
        get() = value.prepareParam()
}
