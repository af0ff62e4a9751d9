package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Points granted for an action in one currency; the amount is kept as the raw string from the
 * payload, like CurrencyDependentConditionItem.
 */
data class CurrencyDependentActionItem(
        @SerializedName("currency") val currency: String,
        @SerializedName("pointsAmount") val pointsAmount: String
)
