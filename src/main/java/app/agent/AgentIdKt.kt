/*
 * Reports whether an agent's id, converted through LongUtils with a default of 0, is below zero.
 */
package app.agent

import util.LongUtils

fun Agent.isIdNegative(): Boolean {
    return LongUtils.toLongOrDefault(id, 0L) < 0L
}
