/*
 * Groups ReferralBanner entries with a separate list of size strings, both mapped by Gson.
 */
package brarono.app.core.data.model.referral

import com.google.gson.annotations.SerializedName

data class ReferralProgramBanners(
        @SerializedName("banners")
        val banners: List<ReferralBanner>,
        @SerializedName("sizes")
        var sizes: List<String>
)
