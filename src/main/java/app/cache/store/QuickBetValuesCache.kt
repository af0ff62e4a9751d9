/*
 * Holds the QuickBetValues in a ValueCache; getOrLoadQuickBetValues hands the caller's loader to
 * getOrLoad and refresh clears the held value.
 */
package app.cache.store

import cache.ValueCache
import callbacks.Dismissable
import brarono.app.core.data.model.QuickBetValues

class QuickBetValuesCache : Dismissable {

    private val cache = ValueCache<QuickBetValues>()

    override fun refresh() {
        cache.clear()
    }

    suspend fun getOrLoadQuickBetValues(setIfEmpty: suspend () -> QuickBetValues) = cache.getOrLoad(setIfEmpty)
}
