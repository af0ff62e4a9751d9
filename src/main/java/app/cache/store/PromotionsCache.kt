/*
 * Holds the promotion list in a ValueCache, filled through getOrLoadPromotions with the caller's
 * loader and cleared by the Resettable reset hook.
 */
package app.cache.store

import cache.ValueCache
import callbacks.Resettable
import brarono.app.core.data.model.bonus.Promotion

class PromotionsCache : Resettable {

    private val cache = ValueCache<List<Promotion>>()

    override fun reset() {
        cache.clear()
    }

    suspend fun getOrLoadPromotions(setIfEmpty: suspend () -> List<Promotion>) = cache.getOrLoad(setIfEmpty)
}
