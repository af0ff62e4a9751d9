/*
 * Logging contract; the LogLevel declaration order is the severity order, because loggers compare
 * ordinals.
 */
package app.logging3

import kotlin.Lazy as LazyValue

interface Logger {

    enum class LogLevel { VERBOSE, DEBUG, WARNING, ERROR, NONE }

    fun getLogLevel(): LazyValue<LogLevel>

    fun log(level: LogLevel, msg: String? = null, err: Throwable? = null)
}
