/*
 * Forwards log messages to Android logcat under a fixed tag, dropping those below a lazily
 * supplied threshold; subclasses can override getTag.
 */
package app.logging3

import android.util.Log
import kotlin.Lazy as LazyValue

open class LogcatLogger(
    private var logLevel: LazyValue<Logger.LogLevel>,
    private val tag: String
) : Logger {
    // A message is logged unless the configured level is above the message's level
    private fun isLoggable(messageLevel: Logger.LogLevel): Boolean {
        // Compares enum ordinals: with the threshold at WARNING (2), DEBUG (1) is dropped and
        // ERROR (3) passes.
        return getLogLevel().value.ordinal.compareTo(messageLevel.ordinal) <= 0
    }

    override fun getLogLevel(): LazyValue<Logger.LogLevel> {
        return logLevel
    }

    override fun log(level: Logger.LogLevel, msg: String?, err: Throwable?) {
        if (!isLoggable(level)) {
            return
        }
        when (level) {
            Logger.LogLevel.VERBOSE -> Log.v(getTag(), msg, err)
            Logger.LogLevel.DEBUG -> Log.d(getTag(), msg, err)
            Logger.LogLevel.WARNING -> Log.w(getTag(), msg, err)
            Logger.LogLevel.ERROR -> Log.e(getTag(), msg, err)
            // Reaching this branch needs a NONE threshold, and such a message is still not
            // written.
            Logger.LogLevel.NONE -> {}
        }
    }

    open fun getTag(): String {
        return this.tag
    }
}
