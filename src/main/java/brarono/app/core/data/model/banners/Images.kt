/*
 * Gson reads the mobile and mobileHD image strings, and either may be null.
 */
package brarono.app.core.data.model.banners

import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("mobileHD")
    val mobileHD: String?
)
