/*
 * Schedules an event for delivery off the calling thread. send queues a task on the executor that
 * finds the backend named by the context and lets it decorate the event. It then persists the
 * decorated event and schedules work inside the synchronization guard's critical section. The
 * callback receives null after a successful run, or the exception when the backend is unknown or a
 * step throws.
 */
package transport;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class TransportEventScheduler implements EventScheduler {
    private static final Logger logger = Logger.getLogger(com.google.android.datatransport.runtime.TransportRuntime.class.getName());

    private final Executor executor;
    private final BackendRegistry backendRegistry;
    private final WorkScheduler runtime;
    private final EventStore eventStore;
    private final SynchronizationGuard workScheduler;

    public TransportEventScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            WorkScheduler runtime,
            EventStore eventStore,
            SynchronizationGuard workScheduler
    ) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.runtime = runtime;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }

    @Override
    public void send(TransportContext context, EventInternal event, TransportScheduleCallback callback) {
        // send returns right after queuing the task; the lookup, storage and callback all run on
        // the executor's thread.
        executor.execute(() -> {
            try {
                TransportBackend backend = backendRegistry.get(context.getBackendName());
                // An unknown backend name is not thrown. It is logged and passed to the callback
                // as an IllegalArgumentException, and nothing is stored or scheduled.
                if (backend == null) {
                    String message = String.format("Transport backend '%s' is not registered", context.getBackendName());
                    logger.warning(message);
                    callback.onSchedule(new IllegalArgumentException(message));
                    return;
                }
                EventInternal updatedEvent = backend.decorate(event);
                // Storing and scheduling run inside one critical section, so both steps happen
                // together under the guard.
                workScheduler.runCriticalSection(() -> {
                    eventStore.persist(context, updatedEvent);
                    runtime.schedule(context, 1);
                    return null;
                });
                callback.onSchedule(null);
            } catch (Exception e) {
                logger.warning("Error scheduling event " + e.getMessage());
                callback.onSchedule(e);
            }
        });
    }
}
