/*
 * Dagger-style factory that builds a SchedulerConfig from a Clock by delegating to
 * SchedulingModule.provideConfig. get pulls a Clock from the provider on every call, so each call
 * builds a new config. The static provideConfig turns a null result into a NullPointerException
 * with the message shown.
 */
package transport;

import com.google.android.datatransport.runtime.time.Clock;
import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class SchedulingConfigFactory implements Factory<SchedulerConfig> {
    private final Provider<Clock> configProvider;

    public SchedulingConfigFactory(Provider<Clock> configProvider) {
        this.configProvider = configProvider;
    }

    public static SchedulerConfig provideConfig(Clock config) {
        return Preconditions.checkNotNull(SchedulingModule.provideConfig(config),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchedulingConfigFactory create(Provider<Clock> provider) {
        return new SchedulingConfigFactory(provider);
    }

    @Override
    public SchedulerConfig get() {
        return provideConfig(configProvider.get());
    }
}
