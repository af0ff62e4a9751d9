/*
 * Wraps the single referral link string read from the referralLink key.
 */
package brarono.app.core.data.model.referral

import com.google.gson.annotations.SerializedName

data class ReferralData(
        @SerializedName("referralLink")
        var referralLink: String
)
