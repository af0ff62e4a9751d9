/*
 * Reads and writes one optional backend code string in the "pref_name" preferences file.
 */
package app.preferences

import android.content.Context
import androidx.core.content.edit

class ConfigService(
    private val context: Context
) {
    fun getBackendCode(): String? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getString(BACKEND_CODE_KEY, null)
    }

    /**
     * Per Android's SharedPreferences contract, passing null to putString removes the key, so a
     * later getBackendCode returns null.
     */
    fun setBackendCode(value: String?) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit {
            putString(BACKEND_CODE_KEY, value)
        }
    }

    companion object {
        private const val PREFS_NAME = "pref_name"
        private const val BACKEND_CODE_KEY = "pref_backend_code"
    }
}
