/*
 * Keeps three providers for a SchedulerProvider, a ChatStorage and a ProfileRepository. create and
 * the constructor only store them. get resolves all three on each call and hands them to
 * newInstance, so every get returns a new store.
 */
package app.di.providers;

import app.core.schedulers.SchedulerProvider;
import storage.ChatStorage;
import profile.ProfileRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Фабрика Dagger, создающая {@link MessageHistoryStore}.
 */
public final class PresenterFactory implements Factory<MessageHistoryStore> {

    /**
     * Field names differ from their types: dependencyProvider supplies the SchedulerProvider,
     * sessionProvider the ChatStorage, and configProvider the ProfileRepository.
     */
    private final Provider<SchedulerProvider> dependencyProvider;
    private final Provider<ChatStorage> sessionProvider;
    private final Provider<ProfileRepository> configProvider;

    public PresenterFactory(
            Provider<SchedulerProvider> dependencyProvider,
            Provider<ChatStorage> sessionProvider,
            Provider<ProfileRepository> configProvider
    ) {
        this.dependencyProvider = dependencyProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static PresenterFactory create(
            Provider<SchedulerProvider> dependencyProvider,
            Provider<ChatStorage> sessionProvider,
            Provider<ProfileRepository> configProvider) {
        return new PresenterFactory(dependencyProvider, sessionProvider, configProvider);
    }

    public static MessageHistoryStore newInstance(
            SchedulerProvider dependencyInjector,
            ChatStorage chatStorage,
            ProfileRepository configEndpoint
    ) {
        return new MessageHistoryStore(dependencyInjector, chatStorage, configEndpoint);
    }

    @Override
    public MessageHistoryStore get() {
        // Providers are read in constructor-argument order, which matches the parameters of
        // newInstance.
        return newInstance(
                dependencyProvider.get(),
                sessionProvider.get(),
                configProvider.get()
        );
    }

}
