package brarono.app.core.data.model.cashout

import com.google.gson.annotations.SerializedName

/**
 * The amount the server offers for closing a coupon early; the amount stays a string as received,
 * like the insurance amount beside it.
 */
data class Cashout(
    @SerializedName("couponId")
    var couponId: Long,
    @SerializedName("amount")
    var amount: String
)
