/*
 * Request body pairing a list of bet strings with an amount string.
 */
package brarono.app.core.data.model.toto

import com.google.gson.annotations.SerializedName

data class TotoCreateCouponRequest(
    @SerializedName("totoBet")
    var totoBet: List<String>,
    @SerializedName("amount")
    var amount: String
)
