package app.coroutines

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's default preferences, where the launcher and the drawer read "enable_version_check".
 */
@Suppress("DEPRECATION")
fun Context.preferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
