/*
 * Holds user settings in one preferences file: a tourney grouping flag, one-click settings and the
 * expanded state of a progress block. Each getter supplies its own default when its key is absent.
 * Because refresh() removes keys instead of writing values, the cleared settings fall back to
 * those defaults.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import callbacks.Dismissable

class SettingsPrefs(context: Context) : Dismissable {

    private val prefs: SharedPreferences = context.getSharedPreferences("PREF_NAME_SETTINGS", Context.MODE_PRIVATE)

    /**
     * Only the one-click and dradalor keys are cleared; the tourney grouping setting survives a
     * refresh.
     */
    override fun refresh() {
        clearOneClickSettings()
    }

    fun setSportGroupByTourneysEnabled(value: Boolean) {
        prefs.edit().putBoolean("PREF_SPORT_GROUP_BY_TOURNEYS_ENABLED", value).apply()
    }

    fun isSportGroupByTourneysEnabled(): Boolean {
        // Defaults to true, so grouping is on until it is explicitly turned off.
        return prefs.getBoolean("PREF_SPORT_GROUP_BY_TOURNEYS_ENABLED", true)
    }

    private fun clearOneClickSettings() {
        // After these removals the getters read false, 0f and false.
        prefs.edit()
            .remove("PREF_ONE_CLICK")
            .remove("PREF_ONE_CLICK_AMOUNT")
            .remove("PREF_PROGRESS_TO_GET_DRADALOR_EXPANDED")
            .apply()
    }

    fun isOneClickEnabled(): Boolean {
        return prefs.getBoolean("PREF_ONE_CLICK", false)
    }

    fun setOneClickEnabled(value: Boolean) {
        prefs.edit().putBoolean("PREF_ONE_CLICK", value).apply()
    }

    fun getOneClickAmount(): Float {
        // Reads 0f when never set or after a refresh.
        return prefs.getFloat("PREF_ONE_CLICK_AMOUNT", 0f)
    }

    fun setOneClickAmount(value: Float) {
        prefs.edit().putFloat("PREF_ONE_CLICK_AMOUNT", value).apply()
    }

    // Expanded state of the "progress to get dradalor" block
    fun isProgressToGetFreebetExpanded(): Boolean {
        // Reads the same key that setProgressToGetDradalorExpanded writes.
        return prefs.getBoolean("PREF_PROGRESS_TO_GET_DRADALOR_EXPANDED", false)
    }

    fun setProgressToGetDradalorExpanded(value: Boolean) {
        prefs.edit().putBoolean("PREF_PROGRESS_TO_GET_DRADALOR_EXPANDED", value).apply()
    }
}
