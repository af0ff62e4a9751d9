package reporting

import events.ErrorEvent
import logmodel.CallLog
import logging.Logger

/**
 * Writes log entries of the SDK parts to the app's log: calls at debug level, errors as reports.
 */
object ErrorReporter {
    fun log(entry: CallLog) = Logger.debug(entry.toString())

    fun report(event: ErrorEvent) = Logger.report(event.throwable)
}
