/*
 * Downloads a URL's whole body as bytes, blocking the calling thread. Each call uses a new OkHttp
 * client whose call is wrapped by Firebase Performance monitoring.
 */
package app.util2

import okhttp3.Request
import okhttp3.Response as ResponseBody
import okhttp3.ResponseBody as ResponseBodyContent
import okhttp3.OkHttpClient as HttpClient
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

object HttpFetcher {

    @Suppress("BlockingMethodInNonBlockingContext")
    fun fetchBytes(url: String): ByteArray? {

        var bytes: ByteArray? = null

        var body: ResponseBodyContent? = null
        try {

            val request: Request = Request.Builder()
                .url(url)
                .build()

            val response: ResponseBody = FirebasePerfOkHttpClient.execute(
                HttpClient.Builder()
                    .build()
                    .newCall(request)
            )
                ?: return null

            body = response.body
            // Only a successful status reads the body, and the finally block closes the body
            // either way. The read sits inside the try, so an I/O failure falls into the catch.
            bytes = if (response.isSuccessful) body?.bytes() else null
        } catch (ex: Exception) {
            // nothing to do
            bytes = null
        } finally {
            body?.close()
        }

        // Null on any exception, a missing response, an unsuccessful status or a missing body.
        return bytes
    }
}
