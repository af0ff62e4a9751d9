/*
 * Dagger Factory for StateStoreImpl. Its one shared instance is created lazily through a holder
 * class, and get builds a fresh StateStoreImpl on every call, caching nothing.
 */
package app.connection;

import dagger.internal.Factory;

public final class PresenterProvider implements Factory<StateStoreImpl> {

    public static PresenterProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static StateStoreImpl newPresenter() {
        return new StateStoreImpl();
    }

    @Override
    public StateStoreImpl get() {
        return newPresenter();
    }

    private static final class InstanceHolder {
        private static final PresenterProvider INSTANCE = new PresenterProvider();
    }
}
