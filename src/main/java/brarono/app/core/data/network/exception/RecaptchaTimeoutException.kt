package brarono.app.core.data.network.exception

import java.io.IOException

/**
 * The reCAPTCHA check did not finish in time.
 */
class RecaptchaTimeoutException(message: String? = null) : IOException(message)
