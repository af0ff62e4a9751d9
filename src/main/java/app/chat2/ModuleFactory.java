/*
 * Dagger factory for ChatViewModel. get resolves an AgentRepository from the provider and passes
 * it to newInstance, so each get call builds a separate ChatViewModel.
 */
package app.chat2;

import app.store.AgentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModuleFactory implements Factory<ChatViewModel> {
    private final Provider<AgentRepository> provider;

    public ModuleFactory(Provider<AgentRepository> provider) {
        this.provider = provider;
    }

    public static ModuleFactory create(Provider<AgentRepository> provider) {
        return new ModuleFactory(provider);
    }

    /**
     * Usable without a provider when the repository is already at hand.
     */
    public static ChatViewModel newInstance(AgentRepository chatRepository) {
        return new ChatViewModel(chatRepository);
    }

    @Override
    public ChatViewModel get() {
        return newInstance(provider.get());
    }

}
