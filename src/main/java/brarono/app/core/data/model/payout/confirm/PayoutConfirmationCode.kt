package brarono.app.core.data.model.payout.confirm

import com.google.gson.annotations.SerializedName

/**
 * Answer to a payout confirmation code; retryCount replaces the one of the cached
 * PayoutConfirmationInfo.
 */
data class PayoutConfirmationCode(
    @SerializedName("success") val success: Boolean,
    @SerializedName("retry_count") val retryCount: Int?
)
