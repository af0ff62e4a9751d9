/*
 * Maps one banner's JSON path and size, both as plain strings.
 */
package brarono.app.core.data.model.referral

import com.google.gson.annotations.SerializedName

data class ReferralBanner(
        @SerializedName("path")
        var path: String,
        @SerializedName("size")
        var size: String
)
