/*
 * Gson-mapped promo code check result: whether the code is available, plus accompanying text.
 */
package brarono.app.core.data.model.wallet.refill

import com.google.gson.annotations.SerializedName

data class CheckPromoCode(
    @SerializedName("available") val available: Boolean,
    @SerializedName("text") val text: String
)
