/*
 * GET and POST calls each launch a coroutine on one shared IO scope and run the blocking OkHttp
 * call in execute, which hands the body text to onSuccess or an IOException to onError. The stream
 * method instead returns a cold flow that opens its own connection only when collected. The
 * SupervisorJob keeps one failed request from cancelling the others on the scope.
 */
package nordevex

import com.sdk.growthbook.network.NetworkDispatcher
import com.sdk.growthbook.utils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * The feature-flag client's network: plain GETs for the feature list, POSTs for remote evaluation
 * and the server-sent event stream of feature updates, all over OkHttp off the main thread.
 */
class GrowthBookNetworkDispatcher(
    private val client: OkHttpClient = OkHttpClient(),
) : NetworkDispatcher {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun consumeGETRequest(
        request: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ): Job = scope.launch {
        // The Job is returned so the caller can cancel a GET; consumePOSTRequest returns nothing.
        execute(Request.Builder().url(request).get().build(), onSuccess, onError)
    }

    override fun consumePOSTRequest(
        url: String,
        bodyParams: Map<String, Any>,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        val body = JSONObject(bodyParams).toString().toRequestBody("application/json".toMediaType())
        scope.launch { execute(Request.Builder().url(url).post(body).build(), onSuccess, onError) }
    }

    /**
     * Each "data:" line of the stream is one event; the flow ends with the connection.
     */
    override fun consumeSSEConnection(url: String): Flow<Resource<String>> = flow {
        val request = Request.Builder().url(url).header("Accept", "text/event-stream").build()
        // Marks that an exception came from the collector during emit; it is rethrown rather than
        // emitted as an error, since emitting again after a downstream failure breaks flow
        // exception transparency.
        var emitting = false
        try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val source = response.body!!.source()
                while (true) {
                    val line = source.readUtf8Line() ?: break
                    // Only data lines are emitted, with the prefix and the surrounding spaces
                    // removed: "data: {\"a\":1}" gives "{\"a\":1}". Event, id and comment lines
                    // are skipped.
                    if (line.startsWith("data:")) {
                        emitting = true
                        emit(Resource.Success(line.removePrefix("data:").trim()))
                        emitting = false
                    }
                }
            }
        } catch (e: Exception) {
            if (emitting) throw e
            // A failed connect, a non-2xx status or a read error ends the flow with a single
            // Error.
            emit(Resource.Error(e))
        }
    }.flowOn(Dispatchers.IO)

    private fun execute(request: Request, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        try {
            client.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                // The body is read before the status check, so a 404 reaches onError as "HTTP 404:
                // " followed by the body text.
                if (response.isSuccessful) onSuccess(text) else onError(IOException("HTTP ${response.code}: $text"))
            }
        } catch (e: IOException) {
            // Only IOException is caught; any other exception escapes the coroutine, and neither
            // callback runs.
            onError(e)
        }
    }
}
