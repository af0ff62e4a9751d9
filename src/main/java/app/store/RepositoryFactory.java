/*
 * Dagger factory that builds a new Repository on each get call. It reads apiProvider first and
 * then dbProvider, each at the moment of the call. create wraps the two providers, and newInstance
 * builds a Repository directly from values the caller already holds.
 */
package app.store;

import com.fensanix.sdk.db.SdkDb;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<Repository> {
    private final javax.inject.Provider<threading.Schedulers> apiProvider;
    private final javax.inject.Provider<SdkDb> dbProvider;

    public RepositoryFactory(javax.inject.Provider<threading.Schedulers> apiProvider, javax.inject.Provider<SdkDb> dbProvider) {
        this.apiProvider = apiProvider;
        this.dbProvider = dbProvider;
    }

    public static RepositoryFactory create(javax.inject.Provider<threading.Schedulers> apiProvider, javax.inject.Provider<SdkDb> dbProvider) {
        return new RepositoryFactory(apiProvider, dbProvider);
    }

    public static Repository newInstance(threading.Schedulers api, SdkDb db) {
        return new Repository(api, db);
    }

    @Override
    public Repository get() {
        return newInstance(this.apiProvider.get(), this.dbProvider.get());
    }
}
