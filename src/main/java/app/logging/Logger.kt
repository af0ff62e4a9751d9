package app.logging

import timber.log.Timber

/**
 * A log sink. The companion is the app-wide facade: it writes through Timber, so every tree the
 * application plants (the crash reporting tree among them) gets the line.
 */
interface Logger {
    fun logVerbose(message: String)
    fun logDebug(message: String)
    fun logWarning(message: String)
    fun logError(message: String)
    fun logException(cause: Throwable)
    fun reset()
    fun flush()
    fun onTerminated(code: Int, reason: String)

    /**
     * Debug and verbose lines stay local; [reporter] writes at info level, which the crash
     * reporting tree keeps as a breadcrumb.
     */
    companion object : Logger {
        val instance: Companion get() = this

        val reporter: Reporter get() = Reporter
        val errorReporter: Reporter get() = Reporter

        override fun logVerbose(message: String) = Timber.v(message)
        override fun logDebug(message: String) = Timber.d(message)
        override fun logWarning(message: String) = Timber.w(message)
        override fun logError(message: String) = Timber.e(message)
        override fun logException(cause: Throwable) = Timber.e(cause)
        override fun reset() = Unit
        override fun flush() = Unit
        override fun onTerminated(code: Int, reason: String) = Timber.i("terminated ($code): $reason")

        fun log(message: String) = logDebug(message)
        fun log(cause: Throwable, message: String) = Timber.e(cause, message)
        fun verbose(message: String) = logVerbose(message)
        fun d(message: String) = logDebug(message)
        fun debug(message: String) = logDebug(message)
        fun i(message: String) = Timber.i(message)
        fun info(message: String) = Timber.i(message)
        fun warn(message: String) = logWarning(message)
        fun e(message: String) = logError(message)
        fun e(cause: Throwable) = logException(cause)
        fun error(cause: Throwable) = logException(cause)
        fun logError(cause: Throwable) = logException(cause)
        fun report(cause: Throwable) = logException(cause)
        fun `catch`(cause: Throwable) = logException(cause)
    }

    object Reporter {
        fun log(message: String) = Timber.i(message)
        fun logError(cause: Throwable) = Timber.e(cause)
        fun warn(message: String) = Timber.w(message)
        fun error(cause: Throwable) = Timber.e(cause)
        fun report(cause: Throwable) = Timber.e(cause)
    }
}
