/*
 * Pairs a win amount, kept as a string, with its currency string.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class CouponsWinAmount(
    @SerializedName("currency")
    var currency: String,
    @SerializedName("amount")
    var amount: String
)
