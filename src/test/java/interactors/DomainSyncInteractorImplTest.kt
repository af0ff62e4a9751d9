/*
 * Checks how DomainSyncInteractorImpl turns a fetched mirror into the stored domain. The fakes
 * keep the domain, the mirror that fetchMirror returns and a count of socket refreshes in the
 * test's fields. Each test sets mirror, calls getMirror and reads the effects back. The timeout
 * counter is passed in directly, so the test can see whether it is reset.
 */
package interactors

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.bootstrap.AppEnvironment
import app.repository.DomainProvider
import app.repository.MirrorRepository
import app.repository.SocketRepository
import brarono.app.core.data.model.MirrorFetchResult
import cache.CacheTimeoutCounter
import fakes.fake
import java.io.IOException
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DomainSyncInteractorImplTest {

    private var domain: String? = "https://old.example"
    private var mirror = ""
    private var socketRefreshes = 0
    /**
     * Starts at 3 so that a reset to 0 after a successful change is visible.
     */
    private val timeouts = CacheTimeoutCounter().apply { count = 3 }

    /**
     * Only supplies the lifecycle registry handed to the interactor; the tests never move it
     * through any state.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    private val interactor = DomainSyncInteractorImpl(
        fake<DomainProvider>("getDomain" to { _ -> domain }, "setDomain" to { args -> domain = args[0] as String }),
        fake<MirrorRepository>(
            "fetchMirror" to { _ -> MirrorFetchResult(mirror, MirrorFetchResult.Source.FIREBASE) },
            "getMirrorUpdates" to { _ -> emptyFlow<Unit>() },
        ),
        fake<SocketRepository>("refreshSocket" to { _ -> socketRefreshes++ }),
        owner.lifecycle,
        timeouts,
        AppEnvironment.PROD
    )

    @Test
    fun `a new mirror becomes the https domain and reconnects the socket once`() = runBlocking {
        mirror = "new.example"
        interactor.getMirror()
        assertEquals("https://new.example", domain)
        assertEquals(1, socketRefreshes)
        assertEquals(0, timeouts.count)

        // The same mirror again leaves the domain unchanged, so the socket is not reconnected a
        // second time.
        interactor.getMirror()
        assertEquals(1, socketRefreshes)
    }

    @Test
    fun `an invalid mirror leaves the domain, an empty one fails`() = runBlocking {
        // Contains a space, so it is not a valid host; the old domain stays and the socket is not
        // refreshed.
        mirror = "http://not a host"
        interactor.getMirror()
        assertEquals("https://old.example", domain)
        assertEquals(0, socketRefreshes)

        // Set back to 3 so the last assertion shows that a failed fetch does not touch the
        // counter.
        timeouts.count = 3
        mirror = ""
        try {
            interactor.getMirror()
            fail()
        } catch (e: IOException) {
        }
        assertEquals(3, timeouts.count)
    }
}
