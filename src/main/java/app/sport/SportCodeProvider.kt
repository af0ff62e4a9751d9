package app.sport

import sport.Sport

/**
 * Converts a Sport into the integer code from SportCodes that callers use for it.
 */
fun interface SportCodeProvider {
    fun toSportCode(sport: Sport): Int
}
