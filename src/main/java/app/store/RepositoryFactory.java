package app.store;

import com.fensanix.sdk.db.SdkDb;

import app.pool.Factory;

/**
 * Resolves both providers on every get, so each call builds a new Repository.
 */
public final class RepositoryFactory implements Factory<Repository> {
    private final providers.Provider2<concurrency.Schedulers> apiProvider;
    private final providers.Provider2<SdkDb> dbProvider;

    public RepositoryFactory(providers.Provider2<concurrency.Schedulers> apiProvider, providers.Provider2<SdkDb> dbProvider) {
        this.apiProvider = apiProvider;
        this.dbProvider = dbProvider;
    }

    public static RepositoryFactory create(providers.Provider2<concurrency.Schedulers> apiProvider, providers.Provider2<SdkDb> dbProvider) {
        return new RepositoryFactory(apiProvider, dbProvider);
    }

    /**
     * Takes ready dependencies directly, skipping the providers.
     */
    public static Repository newInstance(concurrency.Schedulers api, SdkDb db) {
        return new Repository(api, db);
    }

    @Override
    public Repository get() {
        // The providers decide whether the two dependencies are shared or fresh per call.
        return newInstance(this.apiProvider.get(), this.dbProvider.get());
    }
}
