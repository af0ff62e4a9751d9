/*
 * Turns socket timeouts into a counted escalation that all calls share through the injected
 * counter. Any other exception passes through untouched.
 */
package app.network.interceptors

import cache.CacheTimeoutCounter
import app.repository.MirrorRepository
import okhttp3.Interceptor
import okhttp3.Response
import brarono.app.core.data.network.exception.NoNetworkConnectionException
import java.net.SocketTimeoutException
import logging.Logger

class HeaderInterceptor constructor(
    private val firebaseDomainSyncRepository: MirrorRepository,
    private val cacheTimeoutCount: CacheTimeoutCounter,
    private val maxTimeoutCounts: Int = 3
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        try {
            return chain.proceed(originalRequest)
        } catch (ex: SocketTimeoutException) {
            // Timeouts below the limit are reported as a lost connection; reaching the limit triggers a config check
            val current = synchronized(cacheTimeoutCount) { ++cacheTimeoutCount.count }
            if (maxTimeoutCounts > current) {
                val count = maxTimeoutCounts - current
                Logger.log("socket timeout received, will check config after $count exceptions")
                throw NoNetworkConnectionException()
            } else if (current == maxTimeoutCounts) {
                Logger.log("socket timeout received, checking config")
                firebaseDomainSyncRepository.clearMirror()
                throw NoNetworkConnectionException()
            } else {
                Logger.log("socket timeout received, throwing SocketTimeoutException")
                throw ex
            }
        }
    }
}
