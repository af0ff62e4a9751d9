package app.network.interceptors

import app.coroutines.hashOf
import okhttp3.Interceptor
import okhttp3.Response
import requestpool.HttpRequestPool
import requestpool.PooledRequest
import java.util.UUID

class LocaleInterceptor(
    private val httpRequestPool: HttpRequestPool
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestId = UUID.randomUUID().toString()

        val request = chain.request()
            .newBuilder()
            .build()

        // Registers the request in the pool under its hash
        httpRequestPool.add(request.hashOf(), PooledRequest(request.url.v().orEmpty(), requestId))
        return chain.proceed(request)
    }
}
