/*
 * Holds the registration bonus list in a ValueCache, loaded on demand through getOrLoadRegBonuses
 * and cleared by the Resettable reset hook.
 */
package app.cache.store

import cache.ValueCache
import callbacks.Resettable
import brarono.app.core.data.model.registration.RegBonus

class RegBonusesCache : Resettable {

    private val cache = ValueCache<List<RegBonus>>()

    override fun reset() {
        cache.clear()
    }

    suspend fun getOrLoadRegBonuses(setIfEmpty: suspend () -> List<RegBonus>) = cache.getOrLoad(setIfEmpty)
}
