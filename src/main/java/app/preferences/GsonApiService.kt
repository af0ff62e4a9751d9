/*
 * Caches circuit-breaker state as Gson JSON in "breaker_data", with a 30-minute lifetime. On a
 * read of stale, missing or unparsable data, a fresh default BreakerData is stored and returned,
 * which resets the clock. updateData merges partial changes over the current state before saving.
 */
package app.preferences

import android.content.Context
import com.google.gson.Gson
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import brarono.app.core.data.model.BreakerData
import brarono.app.core.data.model.BreakerState

class GsonApiService(
    context: Context,
    private val gson: Gson,
) {
    private val prefs by lazy {
        context.getSharedPreferences("breaker_data", Context.MODE_PRIVATE)
    }

    private val cacheTtl = 30.toDuration(DurationUnit.MINUTES)

    fun getData(): BreakerData {
        val lastUpdated = prefs.getLong("last_updated", 0)
        val now = System.currentTimeMillis()

        // When nothing has been saved, last_updated is 0, so the first read always takes the
        // default path. Data saved at t=0 and read at 31 minutes is replaced by the default.
        if (now - lastUpdated > cacheTtl.inWholeMilliseconds)
            return defaultData()

        return try {
            prefs.getString("value", "")
                ?.let { gson.fromJson(it, BreakerData::class.java) }
                ?: defaultData()
        } catch (e: Exception) {
            defaultData()
        }
    }

    /**
     * Saving the default also sets last_updated to now, so the next read within 30 minutes parses
     * it instead of rebuilding it.
     */
    private fun defaultData() = BreakerData().also { saveData(it) }

    fun saveData(data: BreakerData) {
        prefs.edit()
            .putString("value", gson.toJson(data))
            .putLong("last_updated", System.currentTimeMillis())
            .apply()
    }

    /**
     * A null argument keeps the stored value, so this method cannot set a field to null. The merge
     * starts from getData, so stale data is first reset to the default and then patched.
     */
    fun updateData(
        state: BreakerState? = null,
        failureCount: Int? = null,
        successCount: Int? = null,
        nextAttemptMillis: Long? = null,
    ) {
        val stored = getData()
        val updated = BreakerData(
            state = state ?: stored.state,
            failureCount = failureCount ?: stored.failureCount,
            successCount = successCount ?: stored.successCount,
            nextAttemptMillis = nextAttemptMillis ?: stored.nextAttemptMillis,
        )
        saveData(updated)
    }

    companion object
}
