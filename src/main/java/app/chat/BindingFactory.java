package app.chat;

import agent.AgentRepository;
import media.MediaRepository;
import x9.d_2;

/**
 * Builds a ChatViewModel from two providers; each get() asks both providers again, so every call
 * yields a new view model.
 */
public final class BindingFactory implements d_2<ChatViewModel> {
    private final eq.a_2<AgentRepository> firstProvider;
    private final eq.a_2<MediaRepository> secondProvider;

    public BindingFactory(eq.a_2<AgentRepository> agentRepositoryProvider, eq.a_2<MediaRepository> mediaRepositoryProvider) {
        this.firstProvider = agentRepositoryProvider;
        this.secondProvider = mediaRepositoryProvider;
    }

    public static BindingFactory create(eq.a_2<AgentRepository> agentRepositoryProvider, eq.a_2<MediaRepository> mediaRepositoryProvider) {
        return new BindingFactory(agentRepositoryProvider, mediaRepositoryProvider);
    }

    public static ChatViewModel newInstance(AgentRepository agentRepository, MediaRepository mediaRepository) {
        return new ChatViewModel(agentRepository, mediaRepository);
    }

    @Override
    public ChatViewModel get() {
        // The agent repository is fetched before the media repository, matching the constructor's
        // parameter order.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
