/*
 * Carries stake settings for quick bets and the coupon: currency, minimum, optional maximum and
 * default amounts, five quick-bet button amounts plus a delta, and five coupon increase amounts,
 * each bound to its JSON key through Gson annotations.
 */
package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Quick-bet amounts are Float while coupon amounts are Double; each number except maxAmount
 * defaults to zero, and maxAmount has no default, so Kotlin callers must pass it, possibly as
 * null.
 */
data class QuickBetValues(
    @SerializedName("currency")
    var currency: String,
    @SerializedName("coupon_min_amount")
    var minAmount: Double = 0.0,
    @SerializedName("coupon_max_amount")
    var maxAmount: Double?,
    @SerializedName("coupon_default_amount")
    var defaultAmount: Double = 0.0,
    @SerializedName("quick_bet_amount_button1")
    var firstValue: Float = 0.0f,
    @SerializedName("quick_bet_amount_button2")
    var secondValue: Float = 0.0f,
    @SerializedName("quick_bet_amount_button3")
    var thirdValue: Float = 0.0f,
    @SerializedName("quick_bet_amount_button4")
    var fourthValue: Float = 0.0f,
    @SerializedName("quick_bet_amount_button5")
    var fifthValue: Float = 0.0f,
    @SerializedName("quick_bet_delta_button")
    var deltaValue: Float = 0.0f,
    @SerializedName("coupon_amount_increase_button1")
    var firstCouponValue: Double = 0.0,
    @SerializedName("coupon_amount_increase_button2")
    var secondCouponValue: Double = 0.0,
    @SerializedName("coupon_amount_increase_button3")
    var thirdCouponValue: Double = 0.0,
    @SerializedName("coupon_amount_increase_button4")
    var fourthCouponValue: Double = 0.0,
    @SerializedName("coupon_amount_increase_button5")
    var fifthCouponValue: Double = 0.0,
)
