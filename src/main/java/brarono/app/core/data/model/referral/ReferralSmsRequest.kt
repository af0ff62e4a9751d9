/*
 * Holds one phone number that Gson serializes under the phoneNumber key.
 */
package brarono.app.core.data.model.referral

import com.google.gson.annotations.SerializedName

data class ReferralSmsRequest(
    @SerializedName("phoneNumber")
    var phoneNumber: String
)
