/*
 * Dagger factory that creates a new TextViewModel on every get and is itself shared as a single
 * instance.
 */
package app.inject;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<TextViewModel> {
  public static InstanceFactory instance() {
    return SingletonHolder.INSTANCE;
  }

  public static TextViewModel newInstance() {
    return new TextViewModel();
  }

  @Override
  public TextViewModel get() {
    return newInstance();
  }

  /**
   * Holder class delays creating INSTANCE until instance() first runs; class loading makes that
   * happen once.
   */
  private static final class SingletonHolder {
    private static final InstanceFactory INSTANCE = new InstanceFactory();
  }
}
