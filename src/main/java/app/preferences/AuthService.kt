/*
 * Hands out idempotency keys per outcome id, stored in "pref_coupon" together with their creation
 * time. A key is reused for one minute after it is created and is replaced after that. A null
 * outcome id shares the slot of id 0.
 */
package app.preferences

import android.content.Context
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AuthService(
    private val appContext: Context
) {
    private fun getPrefs() =
        appContext.getSharedPreferences("pref_coupon", Context.MODE_PRIVATE)

    private fun saveKey(value: String?, outcomeId: Long?) {
        appContext
            .getSharedPreferences("pref_coupon", Context.MODE_PRIVATE)
            .edit().also {
                it.putString(String.format("idempotency_key_%d", outcomeId?: 0L), value)
            }.apply()

        // A non-null key is stamped with the current time and a null key with 0, so a cleared key
        // always counts as expired.
        saveTimestamp(value?.run { System.currentTimeMillis() }?: 0, outcomeId)
    }

    private fun getTimestamp(outcomeId: Long?): Long =
        getPrefs().getLong(String.format("timestamp_%d", outcomeId?: 0L), 0L)

    private fun saveTimestamp(value: Long, outcomeId: Long?) {
        getPrefs().edit().also {
            it.putLong(String.format("timestamp_%d", outcomeId?: 0L), value)
        }.apply()
    }

    private fun generateKey(outcomeId: Long?) = UUID.randomUUID().toString().also {
        saveKey(it, outcomeId)
    }

    fun clear() = getPrefs().edit().clear().apply()

    /**
     * The age is measured from key creation and reuse never refreshes it. A key made at t=0 is
     * returned again at 30 s, and at 61 s a new UUID is generated and stamped.
     */
    fun getIdempotencyKey(outcomeId: Long?): String {
        val ttl = 1.toDuration(DurationUnit.MINUTES)
        val timestamp = System.currentTimeMillis() - getTimestamp(outcomeId)
        return if(timestamp < ttl.inWholeMilliseconds) {
            // If the timestamp is fresh but the key string is missing, a new key is generated
            // rather than returning null.
            getPrefs().getString(String.format("idempotency_key_%d", outcomeId?: 0L), null) ?: generateKey(outcomeId)
        }else {
            generateKey(outcomeId)
        }
    }

    companion object
}
