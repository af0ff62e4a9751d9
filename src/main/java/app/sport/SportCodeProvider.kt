/*
 * Single-method interface mapping a Sport to an integer code; a lambda can implement it.
 */
package app.sport

import app.core.common.Sport2 as Sport

fun interface SportCodeProvider {
    fun toSportCode(sport: Sport): Int
}
