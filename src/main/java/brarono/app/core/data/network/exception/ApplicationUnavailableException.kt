package brarono.app.core.data.network.exception

import java.io.IOException

/**
 * The application is not available for this user or region.
 */
class ApplicationUnavailableException(message: String? = null) : IOException(message)
