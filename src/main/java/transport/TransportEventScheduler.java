package transport;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import n4.TransportCallback;

import p4.TransportContext;
import p4.TransportEvent;
import p4.TransportLog;

import q4.BackendRegistry;
import q4.TransportBackend;

import w4.TransportRuntime;

import y4.WorkScheduler;

import x4.EventStore;

/**
 * Runs each event through its named backend off the caller's thread. It then hands storing and
 * runtime scheduling to the work scheduler.
 */
public class TransportEventScheduler implements EventScheduler {
    private static final Logger logger = Logger.getLogger(TransportLog.class.getName());

    private final Executor executor;
    private final BackendRegistry backendRegistry;
    private final TransportRuntime runtime;
    private final EventStore eventStore;
    private final WorkScheduler workScheduler;

    public TransportEventScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            TransportRuntime runtime,
            EventStore eventStore,
            WorkScheduler workScheduler
    ) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.runtime = runtime;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }

    @Override
    public void send(TransportContext context, TransportEvent event, TransportCallback callback) {
        // The whole body runs on the executor, backend lookup included. So send returns at once,
        // and the callback fires on an executor thread.
        executor.execute(() -> {
            try {
                TransportBackend backend = backendRegistry.get(context.getName());
                if (backend == null) {
                    String message = String.format("Transport backend '%s' is not registered", context.getName());
                    logger.warning(message);
                    // An unknown backend name is reported through the callback, not thrown to the
                    // caller.
                    callback.onResult(new IllegalArgumentException(message));
                    return;
                }
                // Only the prepared event is stored; the event passed in is never persisted.
                TransportEvent updatedEvent = backend.prepare(event);
                workScheduler.schedule(() -> {
                    eventStore.persist(context, updatedEvent);
                    runtime.schedule(context, 1);
                    return null;
                });
                // Success here means the store-and-schedule work was queued, not that it has run.
                callback.onResult(null);
            } catch (Exception e) {
                logger.warning("Error scheduling event " + e.getMessage());
                callback.onResult(e);
            }
        });
    }
}
