/*
 * Dagger factory whose get() builds a new ServiceProvider on every call. The factory itself is one
 * shared instance, created lazily through the holder class on the first getInstance().
 */
package app.provider2;

import dagger.internal.Factory;

/**
 * Factory for {@link provider.ServiceProvider}.
 */
public final class ProviderFactory implements Factory<provider.ServiceProvider> {
    public static app.provider2.ProviderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static provider.ServiceProvider createProvider() {
        return new provider.ServiceProvider();

    }

    @Override
    public provider.ServiceProvider get() {
        return createProvider();
    }

    private static final class InstanceHolder {
        private static final app.provider2.ProviderFactory INSTANCE = new app.provider2.ProviderFactory();
    }
}
