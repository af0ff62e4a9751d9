/*
 * Keeps one-shot analytics flags and a theme timestamp in SharedPreferences. Each consume method
 * reads its flag and then writes the opposite of its default, so only the first call after install
 * or data reset sees the default. The two deposit flags each live in their own preferences file.
 * The theme flag and the timestamp share "analytics_prefs".
 */
package app.preferences

import android.content.Context

class AnalyticsBackend(
    private val appContext: Context
) {
    private fun setDepositIn(value: Boolean) {
        appContext
            .getSharedPreferences("deposit_in", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("deposit_in", value)
            .apply()
    }

    /**
     * Returns true on the first call and false on every later call, because the stored value is
     * forced to false after the read.
     */
    fun consumeDepositIn(): Boolean {
        val prefs = appContext.getSharedPreferences("deposit_in", Context.MODE_PRIVATE)
        val current = prefs.getBoolean("deposit_in", true)
        setDepositIn(value = false)
        return current
    }

    private fun setDepositInReal(value: Boolean) {
        appContext
            .getSharedPreferences("deposit_in_real", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("deposit_in_real", value)
            .apply()
    }

    fun consumeDepositInReal(): Boolean {
        val prefs = appContext.getSharedPreferences("deposit_in_real", Context.MODE_PRIVATE)
        val current = prefs.getBoolean("deposit_in_real", true)
        setDepositInReal(value = false)
        return current
    }

    private fun setThemeSwitchedBackToDark(value: Boolean) {
        appContext
            .getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("theme_switched_back_to_dark", value)
            .apply()
    }

    /**
     * Inverted one-shot: returns false on the first call and true afterwards, since the default is
     * false and the write sets true.
     */
    fun consumeThemeSwitchedBackToDark(): Boolean {
        val prefs = appContext.getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE)
        val current = prefs.getBoolean("theme_switched_back_to_dark", false)
        setThemeSwitchedBackToDark(value = true)
        return current
    }

    /**
     * Returns 0 when no timestamp has been stored yet, so callers can treat 0 as "never switched".
     */
    fun getThemeSwitchedToLightTimestamp(): Long {
        val prefs = appContext.getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE)
        return prefs.getLong("theme_switched_to_light_timestamp", 0L)
    }

    fun setThemeSwitchedToLightTimestamp(value: Long) {
        appContext
            .getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE)
            .edit()
            .putLong("theme_switched_to_light_timestamp", value)
            .apply()
    }

    companion object
}
