/*
 * Dagger factory that builds a new Game from an SdkContext and a Schedulers instance. On each get
 * call it fetches both values from their providers, so this class caches no Game. The static
 * createGame builds one directly from values the caller already has, without providers.
 */
package app.notification3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameFactory implements Factory<Game> {
  private final Provider<sdk.SdkContext> sessionProvider;

  private final Provider<threading.Schedulers> configProvider;

  public GameFactory(Provider<sdk.SdkContext> paramProvider, Provider<threading.Schedulers> paramProvider1) {
    this.sessionProvider = paramProvider;
    this.configProvider = paramProvider1;
  }

  public static GameFactory create(Provider<sdk.SdkContext> paramProvider, Provider<threading.Schedulers> paramProvider1) {
    return new GameFactory(paramProvider, paramProvider1);
  }

  public static Game createGame(sdk.SdkContext paramSdkContext, threading.Schedulers paramSchedulers) {
    return new Game(paramSdkContext, paramSchedulers);
  }

  @Override
  public Game get() {
    return createGame(this.sessionProvider.get(), this.configProvider.get());
  }
}
