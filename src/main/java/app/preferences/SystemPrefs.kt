/*
 * Keeps app-wide counters and flags in one file: times the app was opened, times notifications
 * were declined, the last saved version name, a rationale flag and whether the
 * enable-notifications screen was shown. The setters only overwrite, so a caller that counts must
 * read, add and write back. Missing values read as 0, null or false.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

class SystemPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("system_shared_prefs", Context.MODE_PRIVATE)

    fun getTimesAppOpened(): Int {
        return prefs.getInt("times_app_has_been_opened", 0)
    }

    fun getLastSavedVersionName(): String? {
        // Null means no version name has been stored yet.
        return prefs.getString("last_saved_version_name", null)
    }

    fun getTimesNotificationsDeclined(): Int {
        return prefs.getInt("times_notifications_been_declined", 0)
    }

    fun shouldShowRationale(): Boolean {
        return prefs.getBoolean("show_rationale", false)
    }

    fun markEnableNotificationsScreenShown() {
        // No method here sets this back to false.
        prefs.edit().putBoolean("enable_notifications_screen_has_been_shown", true).apply()
    }

    fun isEnableNotificationsScreenShown(): Boolean {
        return prefs.getBoolean("enable_notifications_screen_has_been_shown", false)
    }

    fun setLastSavedVersionName(versionName: String) {
        prefs.edit().putString("last_saved_version_name", versionName).apply()
    }

    fun setTimesNotificationsDeclined(amount: Int) {
        prefs.edit().putInt("times_notifications_been_declined", amount).apply()
    }

    fun setTimesAppOpened(amount: Int) {
        prefs.edit().putInt("times_app_has_been_opened", amount).apply()
    }

    fun setShouldShowRationale(show: Boolean) {
        prefs.edit().putBoolean("show_rationale", show).apply()
    }
}
