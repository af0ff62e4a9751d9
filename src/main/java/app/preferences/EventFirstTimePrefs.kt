package app.preferences

import android.content.Context
import android.content.SharedPreferences
import logging.Logger

class EventFirstTimePrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("mixpanel_shared_prefs", Context.MODE_PRIVATE)

    /**
     * Returns true only on the first call for this user and event; that call also stores the event as seen.
     */
    fun isEventFirstTime(userId: Long, name: String): Boolean {
        // A user id of 42 and event "login" give the key "user[42]_event[login]_first_time".
        val key = String.format("user[%s]_event[%s]_first_time", userId.toString(), name)
        val isFirstTime = prefs.getBoolean(key, true)
        Logger.d("isEventFirstTime $key = $isFirstTime")
        // Written asynchronously with apply, so a second call made before the write lands still
        // reads the stored value.
        if (isFirstTime) prefs.edit().putBoolean(key, false).apply()
        return isFirstTime
    }
}
