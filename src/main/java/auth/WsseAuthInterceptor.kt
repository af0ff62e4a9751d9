/*
 * Adds a JSON content type and an X-WSSE header, built anew from the username and secret key on
 * every call, to each request before it continues down the OkHttp chain.
 */
package auth

import app.zenvoto.WsseHeader
import okhttp3.Interceptor
import okhttp3.Response

class WsseAuthInterceptor(
    private val username: String,
    private val secretKey: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val wsseHeader =
            WsseHeader(username, secretKey).build()

        val modifiedRequest = originalRequest.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("X-WSSE", wsseHeader!!)
            .build()

        return chain.proceed(modifiedRequest)
    }
}
