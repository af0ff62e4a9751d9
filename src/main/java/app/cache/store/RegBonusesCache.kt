package app.cache.store

import cache.ValueCache
import callbacks.Resettable
import brarono.app.core.data.model.registration.MilaRel

class RegBonusesCache : Resettable {

    private val cache = ValueCache<List<MilaRel>>()

    /**
     * Clearing makes the next getOrLoadRegBonuses call reload the list.
     */
    override fun reset() {
        cache.clear()
    }

    suspend fun getOrLoadRegBonuses(setIfEmpty: suspend () -> List<MilaRel>) = cache.getOrLoad(setIfEmpty)
}
