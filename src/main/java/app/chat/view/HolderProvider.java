package app.chat.view;

/**
 * Factory for ChatViewModel; every get() builds a new view model from the current repository
 * value.
 */
public final class HolderProvider implements factory.BindingFactory<ChatViewModel> {
    private final favoriteteams.Provider2<agent.AgentRepository> dependencyProvider;

    public HolderProvider(favoriteteams.Provider2<agent.AgentRepository> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static HolderProvider create(
            favoriteteams.Provider2<agent.AgentRepository> dependencyProvider) {
        return new HolderProvider(dependencyProvider);
    }

    @Override
    public ChatViewModel get() {
        return provideInstance(dependencyProvider.get());
    }

    /**
     * Direct construction path taking a resolved repository.
     */
    public static ChatViewModel provideInstance(agent.AgentRepository dependency) {
        return new ChatViewModel(dependency);
    }
}
