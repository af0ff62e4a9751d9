package logging

import app.logging.Logger as AppLogger

/**
 * The app's log under the name most files import; it hands every line on to the app.logging.Logger
 * facade, and adds the String forms of error and report that some callers pass.
 */
object Logger {

    val instance: Logger
        get() = this

    val errorReporter: AppLogger.Reporter
        get() = AppLogger.errorReporter

    val reporter: AppLogger.Reporter
        get() = AppLogger.reporter

    fun log(message: String) = AppLogger.log(message)

    fun d(message: String) = AppLogger.d(message)

    fun debug(message: String) = AppLogger.debug(message)

    fun i(message: String) = AppLogger.i(message)

    fun info(message: String) = AppLogger.info(message)

    fun verbose(message: String) = AppLogger.verbose(message)

    fun warn(message: String) = AppLogger.warn(message)

    fun e(message: String?) = AppLogger.e(message.toString())

    fun e(error: Throwable) = AppLogger.e(error)

    fun error(message: String?) = AppLogger.e(message.toString())

    fun error(error: Throwable) = AppLogger.error(error)

    fun logError(error: Throwable) = AppLogger.logError(error)

    fun report(error: Throwable) = AppLogger.report(error)

    fun report(message: String) = AppLogger.errorReporter.log(message)
}
