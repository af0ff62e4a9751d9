package app.network.interceptors

import android.content.Context
import android.net.ConnectivityManager
import app.repository.EventTracker
import brarono.app.core.data.network.exception.NoNetworkConnectionException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Fails a call at once with [NoNetworkConnectionException] while the device has no network; a call
 * that fails on the way while the device is online is reported to [analyticsRepository].
 */
class ApiInterceptor(
    private val context: Context,
    private val analyticsRepository: EventTracker
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isOnline()) throw NoNetworkConnectionException()
        try {
            return chain.proceed(chain.request())
        } catch (e: IOException) {
            if (e !is NoNetworkConnectionException) analyticsRepository.sendError(e)
            throw e
        }
    }

    @Suppress("DEPRECATION")
    private fun isOnline(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return true
        return manager.activeNetworkInfo?.isConnected == true
    }
}
