/*
 * Adds the registration token header to calls whose Retrofit service method carries the Unwrapped
 * annotation, reading the token's current value from the token repository at call time.
 */
package app.network.interceptors

import app.repository.TokenRepository
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import annotations.Unwrapped

class CacheInterceptor(
    private val firebaseTokenRepository: TokenRepository
) : Interceptor {
    companion object {
        const val TOKEN_HEADER = "x-mb-user-verify-registration-token"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Only calls whose service method carries the annotation get the registration token
        val method = request.tag(Invocation::class.java)?.method()
        method?.getAnnotation(Unwrapped::class.java)?.let {
            val regToken = firebaseTokenRepository.tokenFlow.value

            // An empty token leaves the request unchanged rather than sending a blank header.
            val requestToExecute = if (regToken.isNotEmpty()) {
                request.newBuilder().header(TOKEN_HEADER, regToken).build()
            } else {
                request
            }

            return chain.proceed(requestToExecute)
        }

        return chain.proceed(request)
    }
}
