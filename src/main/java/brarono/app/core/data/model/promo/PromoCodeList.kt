/*
 * Wraps the promoList JSON array, which Gson maps to SportPromoCode objects.
 */
package brarono.app.core.data.model.promo

import com.google.gson.annotations.SerializedName

data class PromoCodeList(
    @SerializedName("promoList") val promoCodes: List<SportPromoCode>
)
