/*
 * One per-currency entry of Promo.promoLimits, keyed by currency code and id, with integer
 * maxMoneyBack.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class PromoLimit(
    @SerializedName("currency_code")
    val currencyCode: String,
    @SerializedName("currency_id")
    val currencyId: String,
    @SerializedName("max_money_back")
    val maxMoneyBack: Int,
)
