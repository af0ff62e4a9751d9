/*
 * Gson-mapped activation nesting one Promo, with separate integer condition status and status
 * codes.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class PromoActivation(
    @SerializedName("promo")
    val promo: Promo,
    @SerializedName("condition_status")
    val conditionStatus: Int,
    @SerializedName("status")
    val status: Int,
)
