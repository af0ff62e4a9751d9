/*
 * Supplies ChatViewModel instances for Dagger by holding one provider per repository and, on each
 * get(), pulling both dependencies and passing them to the view model's constructor.
 */
package app.chat;

import app.store.AgentRepository;
import app.media.MediaRepository;
import dagger.internal.Factory;

public final class BindingFactory implements Factory<ChatViewModel> {
    private final javax.inject.Provider<AgentRepository> firstProvider;
    private final javax.inject.Provider<MediaRepository> secondProvider;

    public BindingFactory(javax.inject.Provider<AgentRepository> agentRepositoryProvider, javax.inject.Provider<MediaRepository> mediaRepositoryProvider) {
        this.firstProvider = agentRepositoryProvider;
        this.secondProvider = mediaRepositoryProvider;
    }

    public static BindingFactory create(javax.inject.Provider<AgentRepository> agentRepositoryProvider, javax.inject.Provider<MediaRepository> mediaRepositoryProvider) {
        return new BindingFactory(agentRepositoryProvider, mediaRepositoryProvider);
    }

    /**
     * Builds the view model straight from ready repositories, for callers that already hold them
     * rather than providers.
     */
    public static ChatViewModel newInstance(AgentRepository agentRepository, MediaRepository mediaRepository) {
        return new ChatViewModel(agentRepository, mediaRepository);
    }

    @Override
    public ChatViewModel get() {
        // Each call asks both providers again and returns a new ChatViewModel; whether the
        // repositories are shared depends on the providers' scope.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
