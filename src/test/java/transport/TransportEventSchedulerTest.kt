/*
 * Checks that TransportEventScheduler stores events and schedules uploads. The executor and
 * synchronization guard run everything on the calling thread, so send has finished by the time the
 * assertions run. The store and work scheduler are fakes that record what they receive.
 */
package transport

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.backends.BackendRequest
import com.google.android.datatransport.runtime.backends.BackendResponse
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TransportEventSchedulerTest {

    /**
     * The backend name "cct" is what the registry fake in the second test looks for.
     */
    private val context = TransportContext.builder().setBackendName("cct").build()
    private val event = EventInternal.builder()
        .setTransportName("crash")
        .setEncodedPayload(EncodedPayload(Encoding.of("json"), byteArrayOf(1)))
        .setEventMillis(1)
        .setUptimeMillis(1)
        .build()
    /**
     * The decorated copy differs by one metadata entry, so the test can tell whether the stored
     * event went through the backend's decorate.
     */
    private val decorated = event.toBuilder().addMetadata("decorated", "yes").build()

    private val persisted = mutableListOf<Pair<TransportContext, EventInternal>>()
    /**
     * Records every persist call; any other store method does nothing and returns null.
     */
    private val store = Proxy.newProxyInstance(
        EventStore::class.java.classLoader, arrayOf(EventStore::class.java)
    ) { _, method, args ->
        if (method.name == "persist") persisted += (args[0] as TransportContext) to (args[1] as EventInternal)
        null
    } as EventStore

    private val scheduled = mutableListOf<Pair<TransportContext, Int>>()
    /**
     * The forced variant delegates to the plain one, so both are recorded in the same list.
     */
    private val uploads = object : WorkScheduler {
        override fun schedule(transportContext: TransportContext, attemptNumber: Int) {
            scheduled += transportContext to attemptNumber
        }

        override fun schedule(transportContext: TransportContext, attemptNumber: Int, force: Boolean) =
            schedule(transportContext, attemptNumber)
    }

    private val backend = object : TransportBackend {
        override fun decorate(event: EventInternal): EventInternal = decorated
        override fun send(backendRequest: BackendRequest): BackendResponse = BackendResponse.ok(0)
    }

    /**
     * Runs the critical section directly on the caller's thread, without locking.
     */
    private val inline = object : SynchronizationGuard {
        override fun <T> runCriticalSection(section: SynchronizationGuard.CriticalSection<T>): T = section.execute()
    }

    /**
     * The registry is passed per test, so each test decides which backend names resolve.
     */
    private fun scheduler(registry: BackendRegistry) =
        TransportEventScheduler(Executor { it.run() }, registry, uploads, store, inline)

    @Test
    fun unknownBackendIsReportedThroughTheCallbackAndNothingIsStored() {
        var result: Exception? = null
        // The registry returns null for every name. The failure arrives as an
        // IllegalArgumentException through the callback, not as a thrown exception.
        scheduler { null }.send(context, event, TransportScheduleCallback { result = it })

        assertTrue(result is IllegalArgumentException)
        assertTrue(persisted.isEmpty())
        assertTrue(scheduled.isEmpty())
    }

    @Test
    fun theDecoratedEventIsStoredAndItsFirstUploadScheduled() {
        var called = false
        var result: Exception? = null
        // Only the name "cct" resolves to the backend; any other name gives null.
        scheduler { name -> backend.takeIf { name == "cct" } }
            .send(context, event, TransportScheduleCallback { called = true; result = it })

        assertTrue(called)
        assertNull(result)
        assertEquals(listOf(context to decorated), persisted)
        // The first upload is scheduled with attempt number 1.
        assertEquals(listOf(context to 1), scheduled)
    }
}
