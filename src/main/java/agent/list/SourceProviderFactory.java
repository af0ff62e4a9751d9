package agent.list;

import dagger.internal.Factory;
import app.store.AgentRepository;

/**
 * Each get() call creates a fresh view model from whatever repository the provider returns.
 */
public final class SourceProviderFactory implements Factory<AgentViewModel> {
  private final javax.inject.Provider<AgentRepository> provider;

  public SourceProviderFactory(javax.inject.Provider<AgentRepository> provider) {
    this.provider = provider;
  }

  public static SourceProviderFactory of(javax.inject.Provider<AgentRepository> provider) {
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
