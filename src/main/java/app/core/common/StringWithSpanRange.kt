/*
 * Pairs a text value with an IntRange, with value equality and copy from the data class.
 */
package app.core.common

import kotlin.ranges.IntRange

data class StringWithSpanRange(val value: String, val range: IntRange)
