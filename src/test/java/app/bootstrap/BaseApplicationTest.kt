/*
 * Checks that running the application's onCreate again under Robolectric sets the Koin log level
 * from the debuggable flag and installs a crash handler that wraps HTTP failures. Each case
 * changes global state (the application's flags or the default uncaught exception handler), calls
 * onCreate, then reads that global state back. tearDown puts back the handler captured at
 * construction and stops Koin, so every case starts from the runner's handler and an empty Koin
 * context.
 */
package app.bootstrap

import android.content.pm.ApplicationInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs the application's start (the manifest's BaseApplication) again under the conditions each
 * case sets.
 */
@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    private val application = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, before any case installs its own handler, so
     * tearDown can restore the runner's handler.
     */
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        // onCreate starts Koin in the global context, so it is cleared here and the next case
        // reads only a context its own onCreate started.
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun aDebuggableBuildStartsKoinInDevWithItsDebugLogAndAReleaseBuildWithErrorsOnly() {
        // Sets the FLAG_DEBUGGABLE bit and leaves the other flags as they were.
        application.applicationInfo.flags = application.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        application.onCreate()
        assertEquals(Level.DEBUG, GlobalContext.get().logger.level)

        // Clears only the debuggable bit, then onCreate runs a second time in the same case. The
        // assertion reads the level of whichever context that second call left.
        application.applicationInfo.flags = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        application.onCreate()
        assertEquals(Level.ERROR, GlobalContext.get().logger.level)
    }

    @Test
    fun theCrashHandlerHandsTheDefaultHandlerAnHttpFailureWithItsDetailsAndAnyOtherUnchanged() {
        val received = mutableListOf<Throwable>()
        // A recording handler installed before onCreate, so the handler onCreate installs has it
        // as the default to pass failures on to.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> received += e }
        application.onCreate()
        // Read after onCreate, so this is the application's handler, not the recording one.
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!

        // A 502 response carrying a request URL, so the HttpException built from it holds that URL
        // for the handler to report.
        val raw = okhttp3.Response.Builder()
            .request(Request.Builder().url("http://localhost/api/v1/mirror").build())
            .protocol(Protocol.HTTP_1_1)
            .code(502)
            .message("Bad Gateway")
            .build()
        val httpFailure = HttpException(Response.error<Any>("down".toResponseBody("text/plain".toMediaType()), raw))
        val otherFailure = IllegalStateException("other")
        handler.uncaughtException(Thread.currentThread(), httpFailure)
        handler.uncaughtException(Thread.currentThread(), otherFailure)

        assertEquals(2, received.size)
        // The HTTP failure reaches the recording handler as a different throwable whose cause is
        // the original and whose message includes the request URL. The other failure arrives as
        // the very same instance.
        assertSame(httpFailure, received[0].cause)
        assertTrue(received[0].message.orEmpty(), received[0].message.orEmpty().contains("http://localhost/api/v1/mirror"))
        assertSame(otherFailure, received[1])
    }
}
