/*
 * Dagger factory that builds a new MessageViewModel on each get call. It resolves
 * sessionStoreProvider and then visitorDaoProvider at that moment rather than when the factory is
 * constructed.
 */
package chat.message;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<MessageViewModel> {
    private final javax.inject.Provider<app.store.AgentRepository> sessionStoreProvider;
    private final javax.inject.Provider<app.media.MediaRepository> visitorDaoProvider;

    public ViewModelFactory(javax.inject.Provider<app.store.AgentRepository> sessionStoreProvider, javax.inject.Provider<app.media.MediaRepository> visitorDaoProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.visitorDaoProvider = visitorDaoProvider;
    }

    public static ViewModelFactory create(javax.inject.Provider<app.store.AgentRepository> sessionStoreProvider, javax.inject.Provider<app.media.MediaRepository> visitorDaoProvider) {
        return new ViewModelFactory(sessionStoreProvider, visitorDaoProvider);
    }

    /**
     * Builds the view model directly from values the caller already holds, without going through
     * the providers.
     */
    public static MessageViewModel newInstance(app.store.AgentRepository sessionStore, app.media.MediaRepository visitorDao) {
        return new MessageViewModel(sessionStore, visitorDao);
    }

    @Override
    public MessageViewModel get() {
        return newInstance(this.sessionStoreProvider.get(), this.visitorDaoProvider.get());
    }
}
