/*
 * Tests LauncherInteractorImpl, with bare fakes for every dependency except three. A
 * DomainProvider exposes a domain that a test can clear, an EventTracker records each sent event,
 * and a LauncherProgressTracker logs each add, remove and complete of a progress tag into tags.
 * The tests cover how a failed mirror fetch is classified, which analytics event reportError
 * sends, and the order of tag calls around a wrapped request.
 */
package feature.launcher.interactor

import app.analytics.AnalyticsEvent
import app.repository.DomainProvider
import app.repository.EventTracker
import app.repository.LauncherProgressTracker
import brarono.app.core.data.model.MirrorFetchResult
import fakes.fake
import interactors.MirrorFetcher
import java.net.UnknownHostException
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import launcher.result.LauncherError.ErrorType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class LauncherInteractorImplTest {

    private val events = mutableListOf<AnalyticsEvent>()
    private val tags = mutableListOf<String>()
    /**
     * Set at first so the first reported event carries it; the reporting test clears it to show
     * the "n_a" fallback.
     */
    private var domain: String? = "mirror.example"

    /**
     * awaitDomain and setDomain throw, so the tested paths may only read the domain through
     * getDomain.
     */
    private val domains = object : DomainProvider {
        override suspend fun awaitDomain() = error("not asked")
        override fun getDomain() = domain
        override fun getDomainFlow() = emptyFlow<String>()
        override fun setDomain(domain: String) = error("not asked")
    }

    /**
     * mirror defaults to a bare fake, whose getMirror throws UnsupportedOperationException if it
     * is called.
     */
    private fun interactor(mirror: MirrorFetcher = fake()) = LauncherInteractorImpl(
        analyticsRepository = fake<EventTracker>("sendEvent" to { events.add(it[0] as AnalyticsEvent) }),
        nonFatalLoggerRepository = fake(),
        domainRepository = domains,
        checkVersionRepository = fake(),
        profileRepository = fake(),
        socketRepository = fake(),
        favoriteCasinoRepository = fake(),
        appRepository = fake(),
        launcherRepository = fake<LauncherProgressTracker>(
            "addProgressTag" to { tags.add("add ${it[0]}") },
            "removeProgressTag" to { tags.add("remove ${it[0]}") },
            "completeProgressTag" to { tags.add("complete ${it[0]}") },
        ),
        balanceInteractor = fake(),
        domainSyncInteractor = mirror,
    )

    /**
     * A retrofit HttpException for a 502 "Bad Gateway" response whose raw request has the given
     * URL; the mirror test tells its failures apart only by that URL's path.
     */
    private fun httpFailure(url: String) = HttpException(
        Response.error<Any>(
            "down".toResponseBody("text/plain".toMediaType()),
            okhttp3.Response.Builder()
                .request(Request.Builder().url(url).build())
                .protocol(Protocol.HTTP_1_1)
                .code(502)
                .message("Bad Gateway")
                .build(),
        ),
    )

    /**
     * Every getMirror call throws the given exception, so fetchMirror always takes its failure
     * path.
     */
    private fun mirrorFailingWith(failure: Exception) = object : MirrorFetcher {
        override suspend fun getMirror(): MirrorFetchResult = throw failure
    }

    @Test
    fun aMirrorFailureOnTheWebsocketPathIsASocketErrorAndAnyOtherAFirebaseError() = runBlocking {
        val onSocket = httpFailure("http://localhost/websocket/mirror")
        val onApi = httpFailure("http://localhost/api/mirror")
        val offline = UnknownHostException("localhost")

        // A fresh interactor for each failure; error!! requires every result to carry an error.
        val errors = listOf(onSocket, onApi, offline).map { interactor(mirrorFailingWith(it)).fetchMirror().error!! }

        // Only the /websocket/ path gives SOCKET. The /api/ HTTP failure and an
        // UnknownHostException both give FIREBASE, and each error keeps the exact throwable.
        assertEquals(listOf(ErrorType.SOCKET, ErrorType.FIREBASE, ErrorType.FIREBASE), errors.map { it.type })
        assertEquals(listOf<Throwable>(onSocket, onApi, offline), errors.map { it.throwable })
    }

    @Test
    fun aReportedHttpFailureCarriesItsStatusAndAnyOtherItsOwnMessage() {
        val launcher = interactor()
        // For an HTTP failure, the event carries the domain, the exception's class name, the
        // response message "Bad Gateway" and the code 502.
        launcher.reportError(httpFailure("http://localhost/api/mirror"), "FIREBASE")
        domain = null
        // With the domain cleared, the event shows "n_a", the exception's own message and no
        // status code.
        launcher.reportError(IllegalStateException("no profile"), "PROFILE")

        assertEquals(
            listOf(
                AnalyticsEvent.ServerConnectionLost(
                    "mirror.example", HttpException::class.java.name, "Bad Gateway", 502, "FIREBASE",
                ),
                AnalyticsEvent.ServerConnectionLost(
                    "n_a", IllegalStateException::class.java.name, "no profile", null, "PROFILE",
                ),
            ),
            events,
        )
    }

    @Test
    fun aWrappedRequestAddsItsProgressTagOnSuccessAndCompletesItOnFailure() = runBlocking {
        val launcher = interactor()
        // The expected tags are built from each lambda's hashCode, so the very same lambda objects
        // must be passed to wrapRequest.
        val passing: suspend () -> String = { "mirror" }
        val failure = IllegalStateException("down")
        val failing: suspend () -> String = { throw failure }

        assertEquals("mirror", launcher.wrapRequest(passing)())
        val thrown = runCatching { launcher.wrapRequest(failing)() }.exceptionOrNull()

        assertSame(failure, thrown)
        // A passing request removes its tag, then adds it; a failing one removes it, then
        // completes it, and the original exception is rethrown.
        assertEquals(
            listOf(
                "remove ${passing.hashCode()}", "add ${passing.hashCode()}",
                "remove ${failing.hashCode()}", "complete ${failing.hashCode()}",
            ),
            tags,
        )
        // wrapRequest sends no analytics event on either path.
        assertTrue(events.isEmpty())
    }
}
