/*
 * Gson-mapped promo with per-currency PromoLimit entries, integer type and status codes, and a
 * nullable activation key and rate.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class Promo(
    @SerializedName("promo_limits")
    val promoLimits: List<PromoLimit>,
    @SerializedName("type")
    val type: Int,
    @SerializedName("activation_key")
    val activationKey: String?,
    @SerializedName("money_back_rate")
    val moneyBackRate: Int?,
    @SerializedName("status")
    val status: Int,
)
