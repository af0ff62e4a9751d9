/*
 * Stores the app theme name, reading "dark" when nothing is stored. hasAppTheme tells a stored
 * choice apart from that fallback, which getAppTheme alone cannot.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

class ThemePrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(
        prefsName,
        Context.MODE_PRIVATE,
    )

    fun getAppTheme(): String {
        return prefs.getString(themeKey, "dark")!!
    }

    fun setAppTheme(value: String) {
        prefs.edit().putString(themeKey, value).apply()
    }

    fun hasAppTheme(): Boolean {
        return prefs.getString(themeKey, null) != null
    }

    companion object {
        private const val prefsName = "theme_shared_prefs"
        private const val themeKey = "app_theme"
        private const val showDialogKey = "show_dark_theme_dialog"
    }
}
