/*
 * Dagger-style factory for the WorkScheduler. get pulls a Context, an EventStore, a
 * SchedulerConfig and a Clock from its providers and passes them through newInstance to
 * RuntimeModule.provideRuntime. The SchedulerConfig is the type that SchedulingConfigFactory
 * produces, and the WorkScheduler it returns is the type TransportEventSchedulerFactory takes to
 * build its scheduler.
 */
package transport;

import com.google.android.datatransport.runtime.time.Clock;
import android.content.Context;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class TransportRuntimeFactory implements Factory<WorkScheduler> {
    private final Provider<Context> contextProvider;
    private final Provider<EventStore> eventStoreProvider;
    private final Provider<SchedulerConfig> schedulingConfigProvider;
    private final Provider<Clock> configProvider;

    public TransportRuntimeFactory(
            Provider<Context> contextProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<SchedulerConfig> schedulingConfigProvider,
            Provider<Clock> configProvider
    ) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulingConfigProvider = schedulingConfigProvider;
        this.configProvider = configProvider;
    }

    public static TransportRuntimeFactory create(
            Provider<Context> contextProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<SchedulerConfig> schedulingConfigProvider,
            Provider<Clock> configProvider
    ) {
        return new TransportRuntimeFactory(contextProvider, eventStoreProvider, schedulingConfigProvider,
                configProvider);
    }

    public static WorkScheduler newInstance(
            Context context,
            EventStore eventStore,
            SchedulerConfig schedulingConfig,
            Clock config
    ) {
        // A null from provideRuntime becomes a NullPointerException with the message given, so get
        // never returns null.
        return Preconditions.checkNotNull(RuntimeModule.provideRuntime(context, eventStore, schedulingConfig, config),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WorkScheduler get() {
        // All four providers are asked again on each call, in the order of newInstance's
        // parameters.
        return newInstance(contextProvider.get(), eventStoreProvider.get(), schedulingConfigProvider.get(),
                configProvider.get());
    }
}
