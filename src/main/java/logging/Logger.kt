package logging

import timber.log.Timber

/**
 * The app's log: messages and errors go to Timber (planted by the application); [errorReporter]
 * carries the breadcrumbs and non-fatal errors meant for crash reports under their own tag.
 */
object Logger {

    val instance: Logger
        get() = this

    val errorReporter: Reporter = Reporter("ErrorReporter")

    val reporter: Reporter
        get() = errorReporter

    fun log(message: String) = Timber.d(message)

    fun d(message: String) = Timber.d(message)

    fun debug(message: String) = Timber.d(message)

    fun i(message: String) = Timber.i(message)

    fun info(message: String) = Timber.i(message)

    fun verbose(message: String) = Timber.v(message)

    fun warn(message: String) = Timber.w(message)

    fun e(message: String?) = Timber.e(message)

    fun e(error: Throwable) = Timber.e(error)

    fun error(message: String?) = Timber.e(message)

    fun error(error: Throwable) = Timber.e(error)

    fun logError(error: Throwable) = Timber.e(error)

    fun report(error: Throwable) = errorReporter.report(error)

    fun report(message: String) = errorReporter.log(message)

    class Reporter(private val tag: String) {

        fun log(message: String) = Timber.tag(tag).i(message)

        fun report(error: Throwable) = Timber.tag(tag).e(error)

        fun error(error: Throwable) = Timber.tag(tag).e(error)
    }
}
