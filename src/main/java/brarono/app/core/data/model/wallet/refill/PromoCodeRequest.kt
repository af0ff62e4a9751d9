/*
 * Request body holding one promo code string, sent as JSON under the key promo_code.
 */
package brarono.app.core.data.model.wallet.refill

import com.google.gson.annotations.SerializedName

data class PromoCodeRequest(
        @SerializedName("promo_code") val promoCode: String
)
