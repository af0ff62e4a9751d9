package app.provider;

import settings.Settings;

/**
 * Dependency factory that builds a new ProviderConfig on every get(); the providers are only
 * stored at construction.
 */
public final class ConfigFactory implements x9.d_2<ProviderConfig> {
  private final eq.a_2<scheduling.Schedulers> sourceProvider;

  private final eq.a_2<chat.ChatStorage> cacheProvider;

  private final eq.a_2<store.Store> storeProvider;

  private final eq.a_2<Settings> settingsProvider;

  /**
   * Holds providers rather than values so each dependency is resolved only when get() runs.
   */
  public ConfigFactory(eq.a_2<scheduling.Schedulers> sourceProvider,
      eq.a_2<chat.ChatStorage> cacheProvider, eq.a_2<store.Store> storeProvider,
      eq.a_2<Settings> settingsProvider) {
    this.sourceProvider = sourceProvider;
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ConfigFactory create(eq.a_2<scheduling.Schedulers> sourceProvider,
      eq.a_2<chat.ChatStorage> cacheProvider, eq.a_2<store.Store> storeProvider,
      eq.a_2<Settings> settingsProvider) {
    return new ConfigFactory(sourceProvider, cacheProvider, storeProvider, settingsProvider);
  }

  /**
   * Builds a config from already resolved values, bypassing the providers.
   */
  public static ProviderConfig newInstance(scheduling.Schedulers sourceProvider,
      chat.ChatStorage cacheProvider, store.Store storeProvider, Settings settingsProvider) {
    return new ProviderConfig(sourceProvider, cacheProvider, storeProvider, settingsProvider);
  }

  @Override
  public ProviderConfig get() {
    // Resolves every provider on each call, so no ProviderConfig instance is shared between calls.
    return newInstance(sourceProvider.get(), cacheProvider.get(), storeProvider.get(), settingsProvider.get());
  }
}
