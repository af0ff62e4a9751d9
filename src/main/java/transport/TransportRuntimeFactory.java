package transport;

import android.content.Context;

import eq.Provider2;

import r4.Checks;
import r4.Factory;

import w4.TransportRuntime;

import x4.EventStore;
import w4.SchedulingConfig;

/**
 * Supplies TransportRuntime through RuntimeModule.provideRuntime. All four providers are resolved
 * on every get(), and nothing is cached here.
 */
public final class TransportRuntimeFactory implements Factory<TransportRuntime> {
    private final Provider2<Context> contextProvider;
    private final Provider2<EventStore> eventStoreProvider;
    private final Provider2<SchedulingConfig> schedulingConfigProvider;
    private final Provider2<z4.Config> configProvider;

    public TransportRuntimeFactory(
            Provider2<Context> contextProvider,
            Provider2<EventStore> eventStoreProvider,
            Provider2<SchedulingConfig> schedulingConfigProvider,
            Provider2<z4.Config> configProvider
    ) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulingConfigProvider = schedulingConfigProvider;
        this.configProvider = configProvider;
    }

    public static TransportRuntimeFactory create(
            Provider2<Context> contextProvider,
            Provider2<EventStore> eventStoreProvider,
            Provider2<SchedulingConfig> schedulingConfigProvider,
            Provider2<z4.Config> configProvider
    ) {
        return new TransportRuntimeFactory(contextProvider, eventStoreProvider, schedulingConfigProvider,
                configProvider);
    }

    public static TransportRuntime newInstance(
            Context context,
            EventStore eventStore,
            SchedulingConfig schedulingConfig,
            z4.Config config
    ) {
        // A null from the module throws here at once with this message, instead of surfacing later
        // where the runtime is used.
        return Checks.checkNotNull(RuntimeModule.provideRuntime(context, eventStore, schedulingConfig, config),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TransportRuntime get() {
        // Argument order must match newInstance: context, event store, scheduling config, then
        // config.
        return newInstance(contextProvider.get(), eventStoreProvider.get(), schedulingConfigProvider.get(),
                configProvider.get());
    }
}
