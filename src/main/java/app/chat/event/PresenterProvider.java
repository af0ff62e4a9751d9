/*
 * Dagger factory for EventViewModel. getInstance returns one shared factory, created lazily
 * through the holder class, while get builds a new, uncached view model on every call.
 */
package app.chat.event;

import dagger.internal.Factory;

public final class PresenterProvider implements Factory<EventViewModel> {
    public static PresenterProvider getInstance() {
        return SingletonHolder.instance;
    }

    static public EventViewModel createPresenter() {
        return new EventViewModel();
    }

    @Override
    public EventViewModel get() {
        return createPresenter();
    }

    // Holds the single provider instance, created on first access
    private static final class SingletonHolder {
        private static final PresenterProvider instance = new PresenterProvider();
    }
}
