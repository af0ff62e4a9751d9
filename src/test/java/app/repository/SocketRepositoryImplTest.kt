/*
 * Checks the refill result stream of SocketRepositoryImpl. A guest gets an empty stream and makes
 * no socket call. An authorized user's stream loads Centrifugo credentials, reconnects the clients
 * and subscribes under the given tag, then unsubscribes once the collector stops after the first
 * popup. The socket manager and API fakes append each call to calls. The subscribe fake keeps the
 * shared flow the repository passes in, so the test can emit into it. Koin is restarted empty
 * around each test.
 */
package app.repository

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import api.CentrifugoApi
import app.cache.store.CentrifugoSettingsCache
import brarono.app.core.data.model.socket.CentrifugoSettings
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import com.google.gson.Gson
import fakes.fake
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import socket.SocketManager

class SocketRepositoryImplTest {

    /**
     * Only url is asserted on, through the resume call it shows up in.
     */
    private val settings = CentrifugoSettings("wss://socket", "token", "p.", "sub")
    private val calls = mutableListOf<String>()
    private var refillFlow: MutableSharedFlow<RefillResultPopup>? = null

    private val socketManager = fake<SocketManager>(
        "pauseAllClients" to { _ -> calls += "pause" },
        "resumeAllClients" to { args -> calls += "resume ${(args[0] as CentrifugoSettings).url}" },
        "subscribeRefillResult" to { args ->
            @Suppress("UNCHECKED_CAST")
            refillFlow = args[0] as MutableSharedFlow<RefillResultPopup>
            // args[2] is the tag given to observeRefillPopup, as the expected call list shows.
            calls += "subscribe refill ${args[2]}"
        },
        "unsubscribeBalance" to { args -> calls += "unsubscribe balance ${args[1]}" },
    )

    private val repository = SocketRepositoryImpl(
        LifecycleRegistry.createUnsafe(object : LifecycleOwner {
            // createUnsafe skips the registry's main-thread checks so it works under runBlocking;
            // the owner is not expected to be read and throws if it is.
            override val lifecycle get() = throw UnsupportedOperationException()
        }),
        fake<CentrifugoApi>("getCentrifugoCredentials" to { _ -> calls += "load settings"; settings }),
        socketManager,
        CentrifugoSettingsCache(),
    )

    @Before
    fun startKoin() {
        stopKoin()
        // stopKoin first clears any container left by the application or an earlier test, then an
        // empty one runs for the test.
        startKoin { }
    }

    @After
    fun stopTheKoin() = stopKoin()

    @Test
    fun `a guest gets no refill results and opens no subscription`() = runBlocking {
        assertEquals(emptyList<RefillResultPopup>(), repository.observeRefillPopup("tag", isUserAuthorized = false).toList())
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun `a user's refill results come through a subscription that loads the settings first and ends with the collection`() = runBlocking {
        val popup = Gson().fromJson("{}", RefillResultPopup::class.java)
        // Collects in another coroutine, because first() suspends until a popup arrives.
        val result = async { repository.observeRefillPopup("tag", isUserAuthorized = true).first() }
        // Waits until the repository is collecting; a shared flow with no subscriber drops an
        // emit, and the popup would be lost.
        while (refillFlow?.subscriptionCount?.value != 1) yield()
        refillFlow!!.emit(popup)

        // first() ends the collection after one popup, which produces the unsubscribe recorded
        // last.
        assertSame(popup, result.await())
        // The settings load reconnects the clients with the new settings while the app is in the
        // foreground.
        assertEquals(listOf("load settings", "pause", "resume wss://socket", "subscribe refill tag", "unsubscribe balance tag"), calls)
    }
}
