/*
 * Reports Gson parse failures from Retrofit calls as DeserializationIssue values passed to the
 * supplied callback. get wraps each call in an IssueTrackingCall before handing it to the adapter
 * Retrofit would otherwise use. That call and its IssueTrackingCallback catch JsonParseException,
 * build the report in sendDeserializationIssue, and release the request's HttpRequestPool entry on
 * every outcome, keyed by requestId().
 */
package app.deserialization

import com.google.gson.JsonParseException
import java.lang.reflect.Type
import brarono.app.core.data.model.deserialization_issue.DeserializationIssue
import network.requestId
import okhttp3.Request
import app.repository.NonFatalLoggerSettingsProvider
import http.HttpRequestPool
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

internal class DeserializationIssueCallAdapterFactory(
    private val nonFatalLoggerRepository: NonFatalLoggerSettingsProvider,
    private val httpRequestPool: HttpRequestPool,
    private val deserializationIssueCallback: (DeserializationIssue) -> Unit,
) : CallAdapter.Factory() {
    /**
     * Never returns null, so this factory takes every return type; nextCallAdapter searches only
     * factories registered after this one, which do the real adaptation.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        val callAdapter = retrofit.nextCallAdapter(this, returnType, annotations)
        return object : CallAdapter<Any, Any> {
            override fun responseType() = callAdapter.responseType()

            @Suppress("UNCHECKED_CAST")
            override fun adapt(call: Call<Any>): Any {
                // The unchecked cast lets the wrapped Call<Any> go to an adapter whose type
                // parameters are unknown here.
                return (callAdapter as CallAdapter<Any, Any>)
                    .adapt(IssueTrackingCall(call, this@DeserializationIssueCallAdapterFactory))
            }
        }
    }

    /**
     * Sends the report and unconditionally removes the request's pool entry, so callers need no
     * separate removal after it.
     */
    private fun sendDeserializationIssue(
        request: Request,
        exception: JsonParseException,
    ) {
        val network = request.url.host
        val path = request.url.encodedPath
        val requestId = request.requestId()
        // The pool entry gives the request's query and id; it is read before being removed, and
        // "n_a" is used when the request has no entry.
        val info = httpRequestPool[requestId]
        httpRequestPool.remove(requestId)

        deserializationIssueCallback(
            DeserializationIssue(
                requestDomain = network,
                requestMethod = request.method,
                requestPath = path,
                requestQuery = info?.query,
                requestId = info?.requestId ?: "n_a",
                errorDescription = exception.message ?: "Unknown exception",
            ),
        )
    }

    class IssueTrackingCall(
        private val delegate: Call<Any>,
        private val factory: DeserializationIssueCallAdapterFactory,
    ) : Call<Any> by delegate {
        /**
         * Async results pass through IssueTrackingCallback, so cleanup and reporting happen before
         * the caller's callback runs.
         */
        override fun enqueue(callback: Callback<Any>) =
            delegate.enqueue(IssueTrackingCallback(factory, callback))

        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun clone(): Call<Any> = delegate.clone()
        override fun request() = delegate.request()

        /**
         * A JsonParseException is reported whatever logNonFatalEnabled says and then rethrown;
         * other exceptions propagate without a report.
         */
        override fun execute() =
            try {
                delegate.execute()
            } catch (exception: JsonParseException) {
                val request = request()
                factory.sendDeserializationIssue(request, exception)
                throw exception
            } finally {
                // Runs after success and after any exception, so the pool entry is always
                // released.
                factory.httpRequestPool.remove(request().requestId())
            }

        class IssueTrackingCallback(
            private val factory: DeserializationIssueCallAdapterFactory,
            private val delegate: Callback<Any>,
        ) : Callback<Any> {
            /**
             * Every response, whatever its HTTP status, only needs its pool entry released.
             */
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                val request = call.request()
                val requestId = request.requestId()
                factory.httpRequestPool.remove(requestId)
                return delegate.onResponse(call, response)
            }

            override fun onFailure(call: Call<Any>, throwable: Throwable) {
                // Read on each failure, so a settings change applies to later calls.
                val logNonFatalEnabled = factory.nonFatalLoggerRepository.getSettings().logNonFatalEnabled

                // Other failures, and all failures while logging is disabled, go straight to the
                // caller once their pool entry is released.
                if (throwable is JsonParseException && logNonFatalEnabled) {
                    val request = call.request()
                    // No removal in this branch, since sendDeserializationIssue already removes
                    // the entry.
                    factory.sendDeserializationIssue(request, throwable)
                } else {
                    factory.httpRequestPool.remove(call.request().requestId())
                }
                return delegate.onFailure(call, throwable)
            }
        }
    }
}
