/*
 * Stores one flag for showing the update dialog; it reads true until set, so the dialog shows by
 * default.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

class UpdateDialogPrefs(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("PREF_NAME_LOW_ANDROID_VERSION", Context.MODE_PRIVATE)

    fun shouldShowUpdateDialog(): Boolean {
        return prefs.getBoolean("PREF_SHOW_UPDATE_DIALOG", true)
    }

    fun setShouldShowUpdateDialog(value: Boolean) {
        prefs.edit().putBoolean("PREF_SHOW_UPDATE_DIALOG", value).apply()
    }
}
