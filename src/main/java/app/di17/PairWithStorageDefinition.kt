/*
 * Resolves CountryApi and CountriesCache from the calling Koin scope and combines them into
 * LocationRepositoryImpl, returned as CountryRepository; the API goes first and the cache second,
 * and p2 is unused.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.CountryApi
import app.cache.store.CountriesCache
import app.repository.CountryRepository
import app.repository.LocationRepositoryImpl

internal object PairWithStorageDefinition : Function2<KoinScope, ParametersHolder, CountryRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): CountryRepository {
        val api: CountryApi = p1.get(CountryApi::class, null, null)
        val countriesCache: CountriesCache = p1.get(CountriesCache::class, null, null)
        return LocationRepositoryImpl(api, countriesCache)
    }
}
