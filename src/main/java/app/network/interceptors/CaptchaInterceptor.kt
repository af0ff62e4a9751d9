/*
 * Sends each request once and, when the server answers with a verification challenge, blocks to
 * fetch a token for the request's encoded path, then retries once with the token and type headers.
 * If no token comes back, the original challenge response goes to the caller.
 */
package app.network.interceptors

import app.repository.ScriptBridge
import okhttp3.Interceptor
import okhttp3.Response
import kotlinx.coroutines.runBlocking

class CaptchaInterceptor constructor(
    private val captchaRepository: ScriptBridge
) : Interceptor {
    companion object {
        const val TOKEN_HEADER = "x-mb-user-verify-token"
        const val TYPE_HEADER = "x-mb-user-verify-type"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url.encodedPath

        var response: Response?
        response = chain.proceed(request)

        if (response.isVerificationRequired()) {
            // Blocks the call until a verification token is obtained
            val token = runBlocking {
                captchaRepository.callMethod(path)
            }

            // The first response is closed before the retry so its body and connection are
            // released.
            if (token != null) {
                response.close()
                val newRequest = request.newBuilder()
                    .header(TOKEN_HEADER, token)
                    .header(TYPE_HEADER, "recaptcha")
                    .build()

                return chain.proceed(newRequest)
            }
        }

        return response
    }

    /**
     * All three conditions must hold: status 429, the required flag set to "true", and the same
     * verification type that the retry sends.
     */
    private fun Response.isVerificationRequired() = code == 429 &&
            header("x-mb-user-verify-required") == "true" &&
            header(TYPE_HEADER) == "recaptcha"
}
