/*
 * Reports each unsuccessful response from a Retrofit-built call as an error event, then returns
 * the response unchanged.
 */
package app.network.interceptors

import app.repository.EventTracker
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class ConnectionInterceptor constructor(
    private val analyticsRepository: EventTracker
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.tag(Invocation::class.java)

        val response = chain.proceed(request)

        // Requests without an Invocation tag are never reported. The message holds the status
        // code, the service class and method names and the call arguments, such as a 404 from a
        // service method.
        if (!response.isSuccessful && method != null) {
            val config = method.method()
            analyticsRepository.sendError(
                RuntimeException(
                    "Unsuccessful HTTP Call [${response.code}]: " +
                            "${config.declaringClass.let { it.name }}." +
                            "${config.name} ${method.arguments()}"
                )
            )
        }

        return response
    }
}
