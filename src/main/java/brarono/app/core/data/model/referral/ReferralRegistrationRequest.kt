package brarono.app.core.data.model.referral

import com.google.gson.annotations.SerializedName

/**
 * Body of the referral programme registration: the user's consent to take part.
 */
data class ReferralRegistrationRequest(
    @SerializedName("agree") val agree: Boolean
)
