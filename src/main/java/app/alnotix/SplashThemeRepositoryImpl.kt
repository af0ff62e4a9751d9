/*
 * Stores one SplashTheme as a serialized string under a single key in a private SharedPreferences
 * file, and rebuilds it on read through SplashTheme.fromString.
 */
package app.alnotix

import android.content.Context
import alnotix.model.SplashTheme

class SplashThemeRepositoryImpl(private val context: Context) : SplashThemeRepository {
    /**
     * Reads the stored JSON, which is null if nothing was saved; SplashTheme.fromString handles
     * the null case.
     */
    override fun getAlnotix(): SplashTheme {
        val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val json = sharedPreferences.getString(PREFERENCE_KEY, null)

        return SplashTheme.fromString(json)
    }

    override fun setSplashTheme(value: SplashTheme) {
        with(context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()) {
            putString(PREFERENCE_KEY, value.serialize())
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a getAlnotix call right after this already sees the new value.
            apply()
        }
    }

    /**
     * Both methods open the same file and key, so getAlnotix reads back whatever setSplashTheme
     * last stored.
     */
    private companion object {
        const val PREFERENCE_NAME: String = "alnotix_prefs"
        const val PREFERENCE_KEY: String = "alnotix"
    }
}
