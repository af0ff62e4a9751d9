package transport;

import eq.Provider2;

import r4.Checks;
import r4.Factory;

import w4.SchedulingConfig;

/**
 * Supplies SchedulingConfig from SchedulingModule and resolves the config provider on each get().
 */
public final class SchedulingConfigFactory implements Factory<SchedulingConfig> {
    private final Provider2<z4.Config> configProvider;

    public SchedulingConfigFactory(Provider2<z4.Config> configProvider) {
        this.configProvider = configProvider;
    }

    public static SchedulingConfig provideConfig(z4.Config config) {
        // A null from the module fails here with this message, rather than later where the config
        // is used.
        return Checks.checkNotNull(SchedulingModule.provideConfig(config),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchedulingConfigFactory create(Provider2<z4.Config> provider) {
        return new SchedulingConfigFactory(provider);
    }

    @Override
    public SchedulingConfig get() {
        return provideConfig(configProvider.get());
    }
}
