package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Server-side app settings: the user's country and realm, the active bonus switch, loyalty
 * programmes, the reCAPTCHA key, streams and the promo code page switch.
 */
data class AppSettingsData(
    @SerializedName("user") val user: User,
    @SerializedName("activeBonus") val activeBonus: ActiveBonus?,
    @SerializedName("loyalty") val loyalty: Loyalty,
    @SerializedName("recaptcha") val recaptcha: Recaptcha,
    @SerializedName("streams") val streams: Streams,
    @SerializedName("promoCode") val promoCode: PromoCode?
) {
    data class ActiveBonus(
        @SerializedName("enabled") val enabled: Boolean
    )
}
