package app.network.interceptors

import app.core.deeplink.CreatioInteractor
import app.preferences.SyncService
import brarono.app.core.data.network.exception.TokenNotValidException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A 401 answer while a token is stored means the session has ended: the user is logged out and the
 * call fails with [TokenNotValidException]. Without a stored token the 401 goes back unchanged.
 */
class LoggingInterceptor(
    private val userPreferences: SyncService,
    private val logoutInteractor: CreatioInteractor
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == HTTP_UNAUTHORIZED && userPreferences.hasToken()) {
            response.close()
            runBlocking { logoutInteractor.logout() }
            throw TokenNotValidException()
        }
        return response
    }

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
    }
}
