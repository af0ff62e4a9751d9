package app.network.interceptors

import brarono.app.core.data.network.exception.NoNetworkConnectionException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Repeats a GET call that failed with an I/O error, up to [maxRetries] more times; other methods
 * are sent once, since repeating them could apply a change twice.
 */
class RetryInterceptor(
    private val maxRetries: Int = 2
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.method != "GET") return chain.proceed(request)
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(request)
            } catch (e: IOException) {
                if (e is NoNetworkConnectionException || attempt >= maxRetries) throw e
                attempt++
            }
        }
    }
}
