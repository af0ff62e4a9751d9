package brarono.app.core.data.model.referral

import com.google.gson.annotations.SerializedName

/**
 * How many invitation SMS the user may still send.
 */
data class ReferralInvite(
        @SerializedName("countAvailableSms")
        var countAvailableSms: Int
)
