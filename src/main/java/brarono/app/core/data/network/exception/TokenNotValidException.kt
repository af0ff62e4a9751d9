package brarono.app.core.data.network.exception

import java.io.IOException

/**
 * The auth token is missing or no longer valid.
 */
class TokenNotValidException(message: String? = null) : IOException(message)
