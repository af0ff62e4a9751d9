/*
 * Holds the country list in a ValueCache; it is cleared through the Resettable reset hook, not
 * through refresh.
 */
package app.cache.store

import cache.ValueCache
import callbacks.Resettable
import brarono.app.core.data.model.location.Country

class CountriesCache : Resettable {

    private val cache = ValueCache<List<Country>>()

    override fun reset() {
        cache.clear()
    }

    suspend fun getOrLoadCountries(setIfEmpty: suspend () -> List<Country>) = cache.getOrLoad(setIfEmpty)
}
