/*
 * Holds the optional Android promo entry read from the "android" key.
 */
package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

data class PromoCode(
    @SerializedName("android")
    val android: AndroidPromo?
)
