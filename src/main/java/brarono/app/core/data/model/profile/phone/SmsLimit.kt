package brarono.app.core.data.model.profile.phone

import com.google.gson.annotations.SerializedName

/**
 * SMS sending limit: unlockAfter is in seconds; timeLeftToUnlock (milliseconds) is set from it by
 * the repository.
 */
data class SmsLimit(
    @SerializedName("limit") val limit: Int,
    @SerializedName("unlockAfter") val unlockAfter: Long,
    @Transient var timeLeftToUnlock: Long,
    @SerializedName("sent") val sent: Int
)
