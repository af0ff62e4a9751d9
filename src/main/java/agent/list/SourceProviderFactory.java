package agent.list;

import favoriteteams.Factory;
import repository.AgentRepository;

/**
 * Each get() call creates a fresh view model from whatever repository the provider returns.
 */
public final class SourceProviderFactory implements Factory<AgentViewModel> {
  private final inject.Provider2<AgentRepository> provider;

  public SourceProviderFactory(inject.Provider2<AgentRepository> provider) {
    this.provider = provider;
  }

  public static SourceProviderFactory of(inject.Provider2<AgentRepository> provider) {
    return new SourceProviderFactory(provider);
  }

  /**
   * Static so a repository in hand can be wrapped without going through a provider.
   */
  public static AgentViewModel wrap(AgentRepository agentRepository) {
    return new AgentViewModel(agentRepository);
  }

  @Override
  public AgentViewModel get() {
    return wrap(provider.get());
  }
}
