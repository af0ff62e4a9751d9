package request

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import result.ErrorCallback
import java.io.IOException
import java.util.concurrent.Executor

/**
 * Posts submitted requests one by one on the executor; a request that fails, or that the server
 * answers with an error status, is reported to its callback.
 */
class RequestManager(
    private val client: OkHttpClient,
    private val executor: Executor
) {
    fun submit(model: RequestModel, callback: ErrorCallback?) {
        executor.execute { send(model, callback) }
    }

    private fun send(model: RequestModel, callback: ErrorCallback?) {
        val request = Request.Builder()
            .url(model.url)
            .post(model.payload.toString().toRequestBody(JSON))
            .build()
        try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    callback?.onError(IOException("Request ${model.id} failed with HTTP ${response.code}"))
                }
            }
        } catch (e: IOException) {
            callback?.onError(e)
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
