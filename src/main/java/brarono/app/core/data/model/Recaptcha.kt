/*
 * Holds the Android reCAPTCHA settings read from the "android" key.
 */
package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

data class Recaptcha(
    @SerializedName("android") val android: AndroidRecaptcha
)
