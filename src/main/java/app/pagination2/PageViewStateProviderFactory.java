/*
 * Dagger factory that creates a PaginationPresenter from the Schedulers its provider supplies. get
 * resolves the provider on each call and hands the result to wrap, which builds a new presenter
 * every time.
 */
package app.pagination2;

import dagger.internal.Factory;
import javax.inject.Provider;
import threading.Schedulers;

public final class PageViewStateProviderFactory implements Factory<PaginationPresenter> {
  private final Provider<Schedulers> provider;

  public PageViewStateProviderFactory(Provider<Schedulers> provider) {
    this.provider = provider;
  }

  public static PageViewStateProviderFactory of(Provider<Schedulers> provider) {
    return new PageViewStateProviderFactory(provider);
  }

  public static PaginationPresenter wrap(Schedulers schedulers) {
    return new PaginationPresenter(schedulers);
  }

  @Override
  public PaginationPresenter get() {
    return wrap(provider.get());
  }
}
