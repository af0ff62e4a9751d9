/*
 * Dagger factory that builds a new ProviderConfig on each get. It resolves its four providers at
 * that moment and passes the results to the ProviderConfig constructor. The constructor and create
 * only store the providers, so nothing is resolved until get runs.
 */
package app.provider;

import settings.Settings;

public final class ConfigFactory implements dagger.internal.Factory<ProviderConfig> {
  private final javax.inject.Provider<threading.Schedulers> sourceProvider;

  private final javax.inject.Provider<storage.ChatStorage> cacheProvider;

  private final javax.inject.Provider<store.Store> storeProvider;

  private final javax.inject.Provider<Settings> settingsProvider;

  public ConfigFactory(javax.inject.Provider<threading.Schedulers> sourceProvider,
      javax.inject.Provider<storage.ChatStorage> cacheProvider, javax.inject.Provider<store.Store> storeProvider,
      javax.inject.Provider<Settings> settingsProvider) {
    this.sourceProvider = sourceProvider;
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ConfigFactory create(javax.inject.Provider<threading.Schedulers> sourceProvider,
      javax.inject.Provider<storage.ChatStorage> cacheProvider, javax.inject.Provider<store.Store> storeProvider,
      javax.inject.Provider<Settings> settingsProvider) {
    return new ConfigFactory(sourceProvider, cacheProvider, storeProvider, settingsProvider);
  }

  /**
   * Argument order must match the ProviderConfig constructor: Schedulers, ChatStorage, Store,
   * Settings.
   */
  public static ProviderConfig newInstance(threading.Schedulers sourceProvider,
      storage.ChatStorage cacheProvider, store.Store storeProvider, Settings settingsProvider) {
    return new ProviderConfig(sourceProvider, cacheProvider, storeProvider, settingsProvider);
  }

  @Override
  public ProviderConfig get() {
    // Each call invokes get on all four providers again, so whether configs share objects depends
    // on how those providers are bound.
    return newInstance(sourceProvider.get(), cacheProvider.get(), storeProvider.get(), settingsProvider.get());
  }
}
