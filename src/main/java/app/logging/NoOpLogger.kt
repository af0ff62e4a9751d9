/*
 * Satisfies Logger while discarding all input, including the code and reason given to
 * onTerminated; callers can use it without any change, but nothing is logged.
 */
package app.logging

/**
 * Логгер-заглушка: каждый метод ничего не делает.
 */
class NoOpLogger : Logger {
    override fun logVerbose(message: String) = Unit
    override fun logDebug(message: String) = Unit
    override fun logWarning(message: String) = Unit
    override fun logError(message: String) = Unit
    override fun logException(cause: Throwable) = Unit
    override fun reset() = Unit
    override fun flush() = Unit
    override fun onTerminated(code: Int, reason: String) = Unit
}
