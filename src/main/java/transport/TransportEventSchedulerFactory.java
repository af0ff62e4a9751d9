/*
 * Dagger-style factory for TransportEventScheduler. It holds one provider per constructor
 * argument, and get pulls a value from each and passes them to newInstance in constructor order.
 * create is a static alias for the constructor. newInstance lets code that already holds the five
 * dependencies build a scheduler directly. Each get call creates a new TransportEventScheduler,
 * and whether the dependencies are shared depends on the providers.
 */
package transport;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class TransportEventSchedulerFactory implements Factory<TransportEventScheduler> {
    private final Provider<Executor> executorProvider;
    private final Provider<BackendRegistry> backendRegistryProvider;
    private final Provider<WorkScheduler> runtimeProvider;
    private final Provider<EventStore> eventStoreProvider;
    private final Provider<SynchronizationGuard> workSchedulerProvider;

    public TransportEventSchedulerFactory(
            Provider<Executor> executorProvider,
            Provider<BackendRegistry> backendRegistryProvider,
            Provider<WorkScheduler> runtimeProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<SynchronizationGuard> workSchedulerProvider
    ) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.runtimeProvider = runtimeProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workSchedulerProvider = workSchedulerProvider;
    }

    public static TransportEventSchedulerFactory create(
            Provider<Executor> executorProvider,
            Provider<BackendRegistry> backendRegistryProvider,
            Provider<WorkScheduler> runtimeProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<SynchronizationGuard> workSchedulerProvider
    ) {
        return new TransportEventSchedulerFactory(
                executorProvider,
                backendRegistryProvider,
                runtimeProvider,
                eventStoreProvider,
                workSchedulerProvider
        );
    }

    public static TransportEventScheduler newInstance(
            Executor executor,
            BackendRegistry backendRegistry,
            WorkScheduler runtime,
            EventStore eventStore,
            SynchronizationGuard workScheduler
    ) {
        // The five parameters all have different types, so passing them in the wrong order fails
        // to compile instead of mixing up dependencies.
        return new TransportEventScheduler(executor, backendRegistry, runtime, eventStore, workScheduler);
    }

    @Override
    public TransportEventScheduler get() {
        // Each provider is asked again on every get call; nothing is cached in this factory.
        return newInstance(
                executorProvider.get(),
                backendRegistryProvider.get(),
                runtimeProvider.get(),
                eventStoreProvider.get(),
                workSchedulerProvider.get()
        );
    }
}
