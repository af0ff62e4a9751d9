/*
 * Holds a trigger condition parsed by Gson: a type plus per-currency items, which are declared
 * non-null here, unlike in TriggerAction.
 */
package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

data class TriggerCondition(
    @SerializedName("type")
    val type: String,
    @SerializedName("currencyDependentItems")
    var currencyDependentItems: List<CurrencyDependentConditionItem>
)
