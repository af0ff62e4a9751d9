package brarono.app.core.data.network.exception

import java.io.IOException

/**
 * No network connection, or the server did not answer in time.
 */
class NoNetworkConnectionException(message: String? = null) : IOException(message)
