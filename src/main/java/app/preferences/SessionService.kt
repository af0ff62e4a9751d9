/*
 * Stores and returns one optional dev domain string in its own preferences file; passing null
 * removes it.
 */
package app.preferences

import android.content.Context
import androidx.core.content.edit

class SessionService(
    appContext: Context,
) {
    private val prefs = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun getDevDomain(): String? = prefs.getString(KEY_LAST_SAVED_DEV_DOMAIN, null)
    fun setDevDomain(value: String?) = prefs.edit { putString(KEY_LAST_SAVED_DEV_DOMAIN, value) }

    private companion object {
        const val PREF_NAME = "dev_domain_shared_prefs"

        /**
         * Last saved dev domain.
         */
        const val KEY_LAST_SAVED_DEV_DOMAIN = "last_saved_dev_domain"
    }
}
