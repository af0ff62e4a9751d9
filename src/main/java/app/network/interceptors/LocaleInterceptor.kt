/*
 * Registers each outgoing request in the shared request pool before sending it on.
 */
package app.network.interceptors

import network.requestId
import okhttp3.Interceptor
import okhttp3.Response
import http.HttpRequestPool
import http.PooledRequest
import java.util.UUID

class LocaleInterceptor(
    private val httpRequestPool: HttpRequestPool
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Each call gets a fresh random UUID, stored in the pooled entry apart from the pool key
        // that request.requestId() gives. A URL without a query is stored with an empty string.
        val requestId = UUID.randomUUID().toString()

        val request = chain.request()
            .newBuilder()
            .build()

        // Registers the request in the pool under its key
        httpRequestPool.add(request.requestId(), PooledRequest(request.url.query.orEmpty(), requestId))
        return chain.proceed(request)
    }
}
