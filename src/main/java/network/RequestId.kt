package network

import okhttp3.Request

/**
 * The key of a request in the request pool: its method and URL, which stay the same from the
 * Retrofit call through the interceptors that add headers.
 */
fun Request.requestId(): String = "$method $url"
