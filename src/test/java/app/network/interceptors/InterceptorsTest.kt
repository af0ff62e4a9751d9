/*
 * Checks three OkHttp interceptors by calling intercept directly with a chain that answers from a
 * script. AuthInterceptor acts as a circuit breaker whose state is stored in GsonApiService.
 * ErrorInterceptor turns a 503 into ApplicationUnavailableException and reports it.
 * RetryInterceptor repeats only GET requests after an IOException. The chain counts its proceed
 * calls, so the tests can tell a real attempt from a call refused locally.
 */
package app.network.interceptors

import app.preferences.GsonApiService
import app.repository.EventTracker
import brarono.app.core.data.model.BreakerData
import brarono.app.core.data.model.BreakerState
import brarono.app.core.data.network.exception.ApplicationUnavailableException
import brarono.app.core.data.network.exception.NoNetworkConnectionException
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {

    /** Answers each call with the next scripted code, or throws the scripted IOException. */
    private class ScriptedChain(private val request: Request, vararg answers: Any) : Interceptor.Chain {
        /**
         * Answers are consumed from the front, one per proceed call, so one chain can script a
         * whole sequence across several intercept calls.
         */
        private val answers = answers.toMutableList()
        var calls = 0
        override fun request() = request
        override fun proceed(request: Request): Response {
            calls++
            val answer = answers.removeAt(0)
            if (answer is IOException) throw answer
            // Any answer that is not an IOException must be an Int status code; the body is always
            // empty.
            val builder = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(answer as Int).message("m")
                .body("".toResponseBody())
            // Only a 503 carries Retry-After 5, which ErrorInterceptor turns into a 5-second
            // error.
            if (answer == 503) builder.header("Retry-After", "5")
            return builder.build()
        }
        /**
         * The interceptors tested here do not use these members, so they are stubbed.
         */
        override fun connection(): Connection? = null
        override fun call(): Call = throw UnsupportedOperationException()
        override fun connectTimeoutMillis() = 0
        override fun withConnectTimeout(timeout: Int, unit: TimeUnit) = this
        override fun readTimeoutMillis() = 0
        override fun withReadTimeout(timeout: Int, unit: TimeUnit) = this
        override fun writeTimeoutMillis() = 0
        override fun withWriteTimeout(timeout: Int, unit: TimeUnit) = this
    }

    private val get = Request.Builder().url("https://example.org/api/line").build()

    /**
     * Each test saves a fresh BreakerData so that no breaker state carries over from another test.
     */
    private fun breakerStorage() = GsonApiService(RuntimeEnvironment.getApplication(), Gson())
        .also { it.saveData(BreakerData()) }

    @Test
    fun breakerOpensAfterFailuresInARowAndThenFailsWithoutCalling() {
        val storage = breakerStorage()
        // Two failures in a row open the breaker for 60 seconds.
        val breaker = AuthInterceptor(storage, failureThreshold = 2, openMillis = 60_000L)
        // The script gives 500 (one failure), 200 (reset), 502 (one failure) and then an
        // IOException (the second failure in a row).
        val chain = ScriptedChain(get, 500, 200, 502, IOException("reset"))

        breaker.intercept(chain)
        breaker.intercept(chain) // a success in between starts the count again
        breaker.intercept(chain)
        // After a 500, a 200 and then a 502, only one failure is in a row, so the breaker stays
        // closed.
        assertEquals(BreakerState.CLOSED, storage.getData().state)
        try {
            breaker.intercept(chain)
            fail()
        } catch (e: IOException) {
            // The IOException that trips the breaker is still passed on to the caller.
            assertEquals("reset", e.message)
        }
        assertEquals(BreakerState.OPEN, storage.getData().state)

        try {
            breaker.intercept(chain)
            fail()
        } catch (e: NoNetworkConnectionException) {
            // The count stays at 4, so the open breaker failed the call without calling proceed.
            assertEquals(4, chain.calls)
        }
    }

    @Test
    fun halfOpenBreakerClosesAfterEnoughSuccessesAndOpensAgainOnAFailure() {
        val storage = breakerStorage()
        val breaker = AuthInterceptor(storage, successThreshold = 2)
        // Opening the breaker with its next attempt time already past lets the next call through
        // as a trial.
        storage.updateData(state = BreakerState.OPEN, nextAttemptMillis = System.currentTimeMillis() - 1)

        breaker.intercept(ScriptedChain(get, 200))
        // One success moves the breaker from OPEN to HALF_OPEN.
        assertEquals(BreakerState.HALF_OPEN, storage.getData().state)
        breaker.intercept(ScriptedChain(get, 200))
        // The second success reaches successThreshold 2 and closes the breaker.
        assertEquals(BreakerState.CLOSED, storage.getData().state)

        storage.updateData(state = BreakerState.HALF_OPEN, successCount = 0)
        breaker.intercept(ScriptedChain(get, 500))
        assertEquals(BreakerState.OPEN, storage.getData().state)
        // A failure while half-open reopens the breaker and sets a new attempt time in the future.
        assertTrue(storage.getData().nextAttemptMillis > System.currentTimeMillis())
    }

    @Test
    fun unavailableServiceFailsTheCallForTheRetryAfterTimeAndIsReported() {
        val reported = mutableListOf<Throwable>()
        // Records the throwable passed to sendError and returns null for every call.
        val tracker = Proxy.newProxyInstance(EventTracker::class.java.classLoader, arrayOf(EventTracker::class.java)) { _, method, args ->
            if (method.name == "sendError") reported += args[0] as Throwable
            null
        } as EventTracker
        val interceptor = ErrorInterceptor(tracker)

        assertEquals(200, interceptor.intercept(ScriptedChain(get, 200)).code)
        try {
            interceptor.intercept(ScriptedChain(get, 503))
            fail()
        } catch (e: ApplicationUnavailableException) {
            // Retry-After 5 becomes 5,000 ms of visible error.
            assertEquals(5_000L, e.errorVisibleMillis())
            // The same exception that is thrown is also reported, exactly once.
            assertSame(e, reported.single())
        }
    }

    @Test
    fun onlyGetCallsAreRepeatedAfterAnIoError() {
        // With two retries, a GET may be attempted three times, one first call and two retries.
        // The script fails twice and then succeeds.
        val retry = RetryInterceptor(maxRetries = 2)
        val getChain = ScriptedChain(get, IOException("a"), IOException("b"), 200)
        assertEquals(200, retry.intercept(getChain).code)
        assertEquals(3, getChain.calls)

        val post = Request.Builder().url("https://example.org/api/coupon").post("{}".toRequestBody()).build()
        // A POST that fails with an IOException is not repeated: one call, and the error is passed
        // on.
        val postChain = ScriptedChain(post, IOException("a"), 200)
        try {
            retry.intercept(postChain)
            fail()
        } catch (e: IOException) {
            assertEquals(1, postChain.calls)
        }
    }
}
