/*
 * Keeps the app theme name in memory, loading it from ThemePrefs on the first read and writing
 * through to ThemePrefs on every change.
 */
package app.coroutines

import android.content.Context
import app.bootstrap.BuildSettings
import app.preferences.ThemePrefs

internal class ThemeManager(
    private val context: Context,
    private val themeProvider: BuildSettings
) {
    private lateinit var currentTheme: String

    val appTheme: String
        get() {
            // After the first read, the cached value is used even if ThemePrefs is changed
            // elsewhere.
            if (!::currentTheme.isInitialized) {
                currentTheme = ThemePrefs(context).getAppTheme()
            }

            return currentTheme
        }

    val isThemeSaved: Boolean
        get() = ThemePrefs(context).hasAppTheme()

    val themeColor: Int
        get() {
            val theme = appTheme

            // Returns themeProvider.targetSdk only for "light"; any other theme name gets minSdk.
            return if (theme == "light") themeProvider.targetSdk else themeProvider.minSdk
        }

    fun setTheme(theme: String) {
        currentTheme = theme

        ThemePrefs(context).setAppTheme(theme)
    }
}
