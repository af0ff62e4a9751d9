/*
 * Holds one referred user's record as Gson maps it from JSON, keeping the registration time and
 * profit as unparsed strings beside the currency.
 */
package brarono.app.core.data.model.referral

import com.google.gson.annotations.SerializedName

data class Referral(
        @SerializedName("externalId")
        var externalId: Long,
        @SerializedName("registeredAt")
        var registeredAt: String,
        @SerializedName("countEvents")
        var countEvents: Int,
        @SerializedName("currency")
        var currency: String,
        @SerializedName("profit")
        var profit: String
)
