/*
 * Wraps the list of promo codes stored under the JSON key elements.
 */
package brarono.app.core.data.model.casino

import com.google.gson.annotations.SerializedName

data class CasinoPromoCodes(
    @SerializedName("elements")
    var promoCodes: List<CasinoPromoCode>
)
