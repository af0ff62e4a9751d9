/*
 * Keeps a timestamp per user id string, reading 0 when none is stored.
 */
package app.preferences

import android.content.Context

class RegistrationTimestampStore(context: Context) {

    /**
     * The preferences file is opened on first access.
     */
    private val prefsLazy = lazy {
        context.getSharedPreferences("reg_timestamp", Context.MODE_PRIVATE)
    }

    private val prefs by prefsLazy

    fun getUserTimestamp(userId: String): Long {
        return prefs.getLong(userId, 0L)
    }

    fun setUserTimestamp(userId: String, timestamp: Long) {
        prefs.edit().putLong(userId, timestamp).apply()
    }
}
