package brarono.app.core.data.network.exception

import java.io.IOException

/**
 * The application is not available for this user or region. The notice about it stays on screen
 * for the given time; zero or less shows none.
 */
class ApplicationUnavailableException(
    message: String? = null,
    private val visibleMillis: Long = 0,
) : IOException(message) {

    fun errorVisibleMillis(): Long = visibleMillis
}
