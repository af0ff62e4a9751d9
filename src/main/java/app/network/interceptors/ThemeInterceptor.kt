/*
 * Adds the stored Authorization header when the user has a token and the request does not already
 * carry a non-empty one.
 */
package app.network.interceptors

import app.preferences.SyncService
import okhttp3.Interceptor
import okhttp3.Response

class ThemeInterceptor constructor(
    private val userPreferences: SyncService
) : Interceptor {
    companion object {
        const val KEY_IDENTIFIER = "Authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if (userPreferences.hasToken()) {
            val authToken = request.header(KEY_IDENTIFIER)
            val storedToken = userPreferences.getAuthorizationHeader()

            // A header set by the caller wins, and an empty stored value is never sent, so in both
            // cases the request passes through as it is.
            if ((authToken.isNullOrEmpty()) && (storedToken.isNotEmpty())) {
                request = request.newBuilder()
                    .header(KEY_IDENTIFIER, storedToken)
                    .build()
            }
        }

        return chain.proceed(request)
    }
}
