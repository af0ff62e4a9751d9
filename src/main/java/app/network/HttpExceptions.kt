package app.network

import retrofit2.HttpException

/**
 * The same failure with the request's address and the server's error body in its message, so a
 * crash report shows which call failed and what the server answered; the HttpException is its
 * cause.
 */
val HttpException.detailedException: Throwable
    get() {
        val response = response()
        val url = response?.raw()?.request?.url
        val body = response?.errorBody()?.string()
        return RuntimeException("HTTP ${code()} ${message()} $url: $body", this)
    }
