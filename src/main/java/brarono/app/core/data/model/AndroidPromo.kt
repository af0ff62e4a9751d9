package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Promo code settings of the Android app.
 */
data class AndroidPromo(
    @SerializedName("bonusPageEnabled") val bonusPageEnabled: Boolean
)
