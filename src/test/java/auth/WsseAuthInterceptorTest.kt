/*
 * Tests that WsseAuthInterceptor adds a JSON Content-Type and an X-WSSE header to each request.
 * The recording chain keeps the request passed to proceed and answers 200, so send returns the
 * request as the interceptor changed it. The test reads the header's name="value" pairs and
 * decodes the Base64 nonce. It then recomputes a SHA-1 digest of the nonce, Created and the secret
 * and compares it with PasswordDigest.
 */
package auth

import android.util.Base64
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WsseAuthInterceptorTest {

    private class RecordingChain(private val request: Request) : Interceptor.Chain {
        var sent: Request? = null
        override fun request() = request
        /**
         * Keeps the outgoing request and answers with a bare 200 so that intercept can complete.
         */
        override fun proceed(request: Request): Response {
            sent = request
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        }
        override fun connection(): Connection? = null
        override fun call(): Call = throw UnsupportedOperationException()
        override fun connectTimeoutMillis() = 0
        override fun withConnectTimeout(timeout: Int, unit: TimeUnit) = this
        override fun readTimeoutMillis() = 0
        override fun withReadTimeout(timeout: Int, unit: TimeUnit) = this
        override fun writeTimeoutMillis() = 0
        override fun withWriteTimeout(timeout: Int, unit: TimeUnit) = this
    }

    private fun send(interceptor: WsseAuthInterceptor): Request {
        val chain = RecordingChain(Request.Builder().url("https://example.org/api/contacts").build())
        interceptor.intercept(chain)
        return chain.sent!!
    }

    @Test
    fun signsEachRequestWithADigestOfNonceCreatedAndSecret() {
        val interceptor = WsseAuthInterceptor("client", "s3cret")
        val first = send(interceptor)
        val second = send(interceptor)

        assertEquals("application/json", first.header("Content-Type"))
        // Picks out each name="value" pair in the header; for example, Username="client" maps
        // Username to client.
        val fields = Regex("(\\w+)=\"([^\"]*)\"").findAll(first.header("X-WSSE")!!)
            .associate { it.groupValues[1] to it.groupValues[2] }
        assertEquals("client", fields["Username"])
        val nonce = String(Base64.decode(fields["Nonce"], Base64.NO_WRAP))
        // The digest input is the nonce, then Created, then the secret, joined as one string.
        val digest = MessageDigest.getInstance("SHA-1").digest((nonce + fields["Created"] + "s3cret").toByteArray())
        assertEquals(Base64.encodeToString(digest, Base64.NO_WRAP), fields["PasswordDigest"])
        // Two requests from one interceptor must carry different headers, so a header is never
        // reused across requests.
        assertNotEquals(first.header("X-WSSE"), second.header("X-WSSE"))
    }
}
