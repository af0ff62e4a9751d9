package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * reCAPTCHA settings of the Android app.
 */
data class AndroidRecaptcha(
    @SerializedName("siteKey") val siteKey: String
)
