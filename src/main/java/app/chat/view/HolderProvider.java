/*
 * Dagger factory for ChatViewModel. Each get() takes an AgentRepository from the stored provider
 * and builds a new view model from it; this class does no caching.
 */
package app.chat.view;

public final class HolderProvider implements dagger.internal.Factory<ChatViewModel> {
    private final javax.inject.Provider<app.store.AgentRepository> dependencyProvider;

    public HolderProvider(javax.inject.Provider<app.store.AgentRepository> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static HolderProvider create(
            javax.inject.Provider<app.store.AgentRepository> dependencyProvider) {
        return new HolderProvider(dependencyProvider);
    }

    @Override
    public ChatViewModel get() {
        // The repository is fetched on each call, so whether instances are shared depends on the
        // provider's own scoping.
        return provideInstance(dependencyProvider.get());
    }

    public static ChatViewModel provideInstance(app.store.AgentRepository dependency) {
        return new ChatViewModel(dependency);
    }
}
