package chat.message;

import app.pool.Factory;

/**
 * Resolves both providers on each get, so every call yields a separate MessageViewModel.
 */
public final class ViewModelFactory implements Factory<MessageViewModel> {
    private final providers.Provider2<app.store.AgentRepository> sessionStoreProvider;
    private final providers.Provider2<media.MediaRepository> visitorDaoProvider;

    public ViewModelFactory(providers.Provider2<app.store.AgentRepository> sessionStoreProvider, providers.Provider2<media.MediaRepository> visitorDaoProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.visitorDaoProvider = visitorDaoProvider;
    }

    public static ViewModelFactory create(providers.Provider2<app.store.AgentRepository> sessionStoreProvider, providers.Provider2<media.MediaRepository> visitorDaoProvider) {
        return new ViewModelFactory(sessionStoreProvider, visitorDaoProvider);
    }

    /**
     * Builds from dependencies given by the caller, skipping the providers entirely.
     */
    public static MessageViewModel newInstance(app.store.AgentRepository sessionStore, media.MediaRepository visitorDao) {
        return new MessageViewModel(sessionStore, visitorDao);
    }

    @Override
    public MessageViewModel get() {
        // Arguments follow the constructor order, with the session store first and the visitor DAO
        // second.
        return newInstance(this.sessionStoreProvider.get(), this.visitorDaoProvider.get());
    }
}
