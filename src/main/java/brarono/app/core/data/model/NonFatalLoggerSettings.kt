/*
 * Holds one switch for non-fatal logging; default() returns it turned off.
 */
package brarono.app.core.data.model

data class NonFatalLoggerSettings(
    val logNonFatalEnabled: Boolean,
) {
    companion object {
        fun default() = NonFatalLoggerSettings(false)
    }
}
