package app.network.interceptors

import app.preferences.GsonApiService
import brarono.app.core.data.model.BreakerState
import brarono.app.core.data.network.exception.NoNetworkConnectionException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Circuit breaker over every call, its state kept by [breakerStorage]. After [failureThreshold]
 * failures in a row (no answer, or a 5xx) the breaker opens and calls fail at once for [openMillis];
 * then calls go through again half-open, where one failure opens it again and [successThreshold]
 * successes close it.
 */
class AuthInterceptor(
    private val breakerStorage: GsonApiService,
    private val failureThreshold: Int = 5,
    private val successThreshold: Int = 2,
    private val openMillis: Long = 30_000L,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        checkOpen()
        val response = try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            onFailure()
            throw e
        }
        if (response.code >= 500) onFailure() else onSuccess()
        return response
    }

    @Synchronized
    private fun checkOpen() {
        val data = breakerStorage.getData()
        if (data.state != BreakerState.OPEN) return
        if (System.currentTimeMillis() < data.nextAttemptMillis) throw NoNetworkConnectionException()
        breakerStorage.updateData(state = BreakerState.HALF_OPEN, successCount = 0)
    }

    @Synchronized
    private fun onFailure() {
        val data = breakerStorage.getData()
        val failures = data.failureCount + 1
        if (data.state == BreakerState.HALF_OPEN || failures >= failureThreshold) {
            breakerStorage.updateData(
                state = BreakerState.OPEN,
                failureCount = 0,
                successCount = 0,
                nextAttemptMillis = System.currentTimeMillis() + openMillis
            )
        } else {
            breakerStorage.updateData(failureCount = failures)
        }
    }

    @Synchronized
    private fun onSuccess() {
        val data = breakerStorage.getData()
        if (data.state == BreakerState.HALF_OPEN) {
            val successes = data.successCount + 1
            if (successes >= successThreshold) {
                breakerStorage.updateData(state = BreakerState.CLOSED, failureCount = 0, successCount = 0)
            } else {
                breakerStorage.updateData(successCount = successes)
            }
        } else if (data.failureCount != 0) {
            breakerStorage.updateData(failureCount = 0)
        }
    }
}
