package app.network.interceptors

import app.repository.DomainProvider
import app.repository.EventTracker
import brarono.app.core.data.network.exception.NoNetworkConnectionException
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends each call to the app's current domain: the Retrofit base address is only a placeholder, so
 * the scheme, host and port of [domainProvider]'s domain replace it, and a call made before the
 * mirror is known waits for it. A call that fails on the way is reported to [analyticsRepository].
 */
class ApiInterceptor(
    private val domainProvider: DomainProvider,
    private val analyticsRepository: EventTracker
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val domain = (domainProvider.getDomain() ?: runBlocking { domainProvider.awaitDomain() }).toHttpUrlOrNull()
        val url = domain?.let {
            request.url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build()
        } ?: request.url
        try {
            return chain.proceed(request.newBuilder().url(url).build())
        } catch (e: IOException) {
            if (e !is NoNetworkConnectionException) analyticsRepository.sendError(e)
            throw e
        }
    }
}
