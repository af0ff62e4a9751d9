/*
 * Coupon creation reply: a status string, plus a message and an errors list that may each be null.
 */
package brarono.app.core.data.model.toto

import com.google.gson.annotations.SerializedName

data class TotoCreateCouponResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("message")
    var message: String?,
    @SerializedName("errors")
    var errors: List<String>?
)
