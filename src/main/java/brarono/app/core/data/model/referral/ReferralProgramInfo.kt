/*
 * Reports whether the user is registered or may register, plus the invite; data is nullable, so it
 * may be absent.
 */
package brarono.app.core.data.model.referral

import com.google.gson.annotations.SerializedName

data class ReferralProgramInfo(
        @SerializedName("registered")
        var registered: Boolean,
        @SerializedName("registrationAvailable")
        var registrationAvailable: Boolean,
        @SerializedName("invite")
        var invite: ReferralInvite,
        @SerializedName("data")
        var data: ReferralData?
)
