package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Stored circuit breaker record; the defaults are a closed breaker with no counted calls.
 */
data class BreakerData(
    @SerializedName("state") val state: BreakerState = BreakerState.CLOSED,
    @SerializedName("failureCount") val failureCount: Int = 0,
    @SerializedName("successCount") val successCount: Int = 0,
    @SerializedName("nextAttemptMillis") val nextAttemptMillis: Long = 0L
)
