/*
 * Carries total profit and balance as strings, an integer count and the Referral list, each mapped
 * by Gson.
 */
package brarono.app.core.data.model.referral

import com.google.gson.annotations.SerializedName

data class ReferralProgramHistory(
        @SerializedName("totalProfit")
        val totalProfit: String,
        @SerializedName("balance")
        var balance: String,
        @SerializedName("count")
        var count: Int,
        @SerializedName("referrals")
        var referrals: List<Referral>
)
