/*
 * Dagger factory that builds a new UploadViewModel from the AgentRepository its provider supplies.
 * get resolves the provider on each call and passes the result to wrap, so every call yields a
 * fresh view model. Callers that already hold a repository can call wrap directly.
 */
package agent.list;

import dagger.internal.Factory;
import app.store.AgentRepository;
import app.upload.list.UploadViewModel;

public final class SourceProviderFactory implements Factory<UploadViewModel> {
  private final javax.inject.Provider<AgentRepository> provider;

  public SourceProviderFactory(javax.inject.Provider<AgentRepository> provider) {
    this.provider = provider;
  }

  public static SourceProviderFactory of(javax.inject.Provider<AgentRepository> provider) {
    return new SourceProviderFactory(provider);
  }

  public static UploadViewModel wrap(AgentRepository agentRepository) {
    return new UploadViewModel(agentRepository);
  }

  @Override
  public UploadViewModel get() {
    return wrap(provider.get());
  }
}
