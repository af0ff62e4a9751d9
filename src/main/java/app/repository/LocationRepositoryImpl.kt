/*
 * Supplies countries through CountriesCache.getOrLoadCountries, handing it a lambda that calls
 * CountryApi, so whether the network is hit is left to the cache.
 */
package app.repository

import api.CountryApi
import app.cache.store.CountriesCache
import brarono.app.core.data.model.location.Country

class LocationRepositoryImpl(
    private val locationApi: CountryApi,
    private val cacheCountries: CountriesCache
) : CountryRepository {

    override suspend fun getCountries(): List<Country> {
        return cacheCountries.getOrLoadCountries {
            locationApi.getCountries()
        }
    }

}
