/*
 * Pairs a throwable with a Long timestamp in a value-equal data class.
 */
package app.domain.text

data class ThrowableWithTimestamp(val throwable: Throwable, val timestamp: Long)
