/*
 * Gson reads the JSON key rate as a Double, next to its currency code.
 */
package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

data class ExchangeRate(
        @SerializedName("rate") val rate: Double,
        @SerializedName("currency") val currency: String
) {
}
