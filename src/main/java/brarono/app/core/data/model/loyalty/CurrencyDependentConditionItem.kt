/*
 * Gson reads the JSON keys currency and amount into this; amount stays a string.
 */
package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

data class CurrencyDependentConditionItem(
        @SerializedName("currency") val currency: String,
        @SerializedName("amount") val amount: String
) {
}
