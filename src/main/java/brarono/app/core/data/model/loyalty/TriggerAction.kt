/*
 * Holds a trigger action parsed by Gson: a points amount kept as a string, its type, and an
 * optional list of per-currency items.
 */
package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

data class TriggerAction(
    @SerializedName("pointsAmount")
    val pointsAmount: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("currencyDependentItems")
    val currencyDependentItems: List<CurrencyDependentActionItem>?
)
