package app.notification3;

import eq.a_2;

public final class GameFactory implements x9.d_2<Game> {
  private final a_2<sdk.SdkContext> sessionProvider;

  private final a_2<scheduling.Schedulers> configProvider;

  public GameFactory(a_2<sdk.SdkContext> paramProvider, a_2<scheduling.Schedulers> paramProvider1) {
    this.sessionProvider = paramProvider;
    this.configProvider = paramProvider1;
  }

  public static GameFactory create(a_2<sdk.SdkContext> paramProvider, a_2<scheduling.Schedulers> paramProvider1) {
    return new GameFactory(paramProvider, paramProvider1);
  }

  public static Game createGame(sdk.SdkContext paramSdkContext, scheduling.Schedulers paramSchedulers) {
    return new Game(paramSdkContext, paramSchedulers);
  }

  @Override
  public Game get() {
    return createGame(this.sessionProvider.get(), this.configProvider.get());
  }
}
