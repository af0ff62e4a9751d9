/*
 * Checks that detailedException on a Retrofit HttpException builds a new exception whose message
 * contains the status code, the request URL and the error body, and whose cause is the original
 * exception.
 */
package app.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class HttpExceptionsTest {

    @Test
    fun detailedExceptionNamesTheCallAndTheServersAnswerAndKeepsTheFailureAsCause() {
        // The raw OkHttp response carries the URL and the 503 status that the detailed message
        // must repeat.
        val raw = okhttp3.Response.Builder()
            .request(Request.Builder().url("http://localhost/api/v1/profile").build())
            .protocol(Protocol.HTTP_1_1)
            .code(503)
            .message("Service Unavailable")
            .build()
        // Response.error supplies the JSON error body, the source of the "maintenance" text.
        val failure = HttpException(
            Response.error<Any>("""{"error":"maintenance"}""".toResponseBody("application/json".toMediaType()), raw),
        )

        val detailed = failure.detailedException

        val message = detailed.message.orEmpty()
        assertTrue(message, message.contains("503"))
        assertTrue(message, message.contains("http://localhost/api/v1/profile"))
        assertTrue(message, message.contains("maintenance"))
        // Same instance, not a copy, so the original stack trace is kept.
        assertSame(failure, detailed.cause)
    }
}
