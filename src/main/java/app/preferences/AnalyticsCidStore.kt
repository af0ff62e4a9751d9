/*
 * Stores one analytics client id string in private preferences, where an empty stored string
 * stands for no value.
 */
package app.preferences

import android.content.Context

class AnalyticsCidStore(
    private val context: Context,
) {

    fun getCid(): String? {
        val prefs = context.getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE)
        // Reads back null both when nothing was ever saved and when an empty string or null was
        // saved.
        return prefs.getString("cid_file_preferences", "")?.takeIf { it.isNotEmpty() }
    }

    fun setCid(value: String?) {
        val prefs = context.getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE)
        prefs.edit().putString("cid_file_preferences", value.orEmpty()).apply()
    }
}
