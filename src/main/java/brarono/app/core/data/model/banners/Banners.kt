/*
 * Wraps the banner list read from the JSON key universalBanner.
 */
package brarono.app.core.data.model.banners

import com.google.gson.annotations.SerializedName

data class Banners(
    @SerializedName("universalBanner")
    val banners: List<Banner>
)
