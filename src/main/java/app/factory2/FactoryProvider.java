/*
 * Supplies ProvidedValue objects through the Provider interface. getInstance shares one provider,
 * created on first use by the holder class, while get builds a fresh value on every call.
 */
package app.factory2;

import javax.inject.Provider;

public final class FactoryProvider implements Provider<ProvidedValue> {

    private static final class InstanceHolder {
        private static final FactoryProvider instance = new FactoryProvider();
    }

    /**
     * Returns a process singleton.
     */
    public static FactoryProvider getInstance() {
        return InstanceHolder.instance;
    }

    private static ProvidedValue createInstance() {
        return new ProvidedValue();
    }

    @Override
    public ProvidedValue get() {
        return createInstance();
    }
}
