package brarono.app.core.data.model

import android.os.SystemClock

/**
 * Which way the odd of an outcome just moved: 1 up, -1 down, as UpdateOutcomeCommand's
 * typeChanging. An arrow shows for LIFETIME_MILLIS after it was made; later it is expired.
 */
data class OddArrow(val outcomeId: Long, val typeChanging: Int) {
    private val createdAt = SystemClock.elapsedRealtime()

    val isExpired: Boolean
        get() = SystemClock.elapsedRealtime() - createdAt >= LIFETIME_MILLIS

    companion object {
        const val LIFETIME_MILLIS = 4_000L
    }
}
