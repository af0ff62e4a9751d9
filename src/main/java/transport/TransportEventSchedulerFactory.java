package transport;

import eq.Provider2;

import java.util.concurrent.Executor;

import r4.Factory;

import w4.TransportRuntime;

import q4.BackendRegistry;
import x4.EventStore;
import y4.WorkScheduler;

/**
 * Builds a new TransportEventScheduler on every get() from five providers and keeps no instance
 * itself.
 */
public final class TransportEventSchedulerFactory implements Factory<TransportEventScheduler> {
    private final Provider2<Executor> executorProvider;
    private final Provider2<BackendRegistry> backendRegistryProvider;
    private final Provider2<TransportRuntime> runtimeProvider;
    private final Provider2<EventStore> eventStoreProvider;
    private final Provider2<WorkScheduler> workSchedulerProvider;

    public TransportEventSchedulerFactory(
            Provider2<Executor> executorProvider,
            Provider2<BackendRegistry> backendRegistryProvider,
            Provider2<TransportRuntime> runtimeProvider,
            Provider2<EventStore> eventStoreProvider,
            Provider2<WorkScheduler> workSchedulerProvider
    ) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.runtimeProvider = runtimeProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workSchedulerProvider = workSchedulerProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static TransportEventSchedulerFactory create(
            Provider2<Executor> executorProvider,
            Provider2<BackendRegistry> backendRegistryProvider,
            Provider2<TransportRuntime> runtimeProvider,
            Provider2<EventStore> eventStoreProvider,
            Provider2<WorkScheduler> workSchedulerProvider
    ) {
        return new TransportEventSchedulerFactory(
                executorProvider,
                backendRegistryProvider,
                runtimeProvider,
                eventStoreProvider,
                workSchedulerProvider
        );
    }

    /**
     * Builds a scheduler straight from resolved dependencies, with no providers involved. get()
     * delegates here.
     */
    public static TransportEventScheduler newInstance(
            Executor executor,
            BackendRegistry backendRegistry,
            TransportRuntime runtime,
            EventStore eventStore,
            WorkScheduler workScheduler
    ) {
        return new TransportEventScheduler(executor, backendRegistry, runtime, eventStore, workScheduler);
    }

    @Override
    public TransportEventScheduler get() {
        // Each get() call asks every provider once, in constructor-argument order. The argument
        // order must match newInstance: executor, registry, runtime, store, then work scheduler.
        return newInstance(
                executorProvider.get(),
                backendRegistryProvider.get(),
                runtimeProvider.get(),
                eventStoreProvider.get(),
                workSchedulerProvider.get()
        );
    }
}
