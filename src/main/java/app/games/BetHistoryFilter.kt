package app.games

import android.content.Context
import android.content.SharedPreferences

/**
 * Held by the base module for the bet history's filter; no member is called yet.
 */
class BetHistoryFilter(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
)
