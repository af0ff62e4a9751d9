package app.network.interceptors

import app.repository.EventTracker
import brarono.app.core.data.network.exception.ApplicationUnavailableException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A 503 answer means the service is closed for this user for now: it is reported and the call fails
 * with [ApplicationUnavailableException], whose notice stays on screen for the Retry-After seconds
 * the server gives (none when it gives none).
 */
class ErrorInterceptor(
    private val analyticsRepository: EventTracker
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code != HTTP_UNAVAILABLE) return response
        val visibleMillis = (response.header("Retry-After")?.trim()?.toLongOrNull() ?: 0L) * 1000L
        val message = "HTTP ${response.code} ${response.request.url.encodedPath}"
        response.close()
        val error = ApplicationUnavailableException(message, visibleMillis)
        analyticsRepository.sendError(error)
        throw error
    }

    private companion object {
        const val HTTP_UNAVAILABLE = 503
    }
}
