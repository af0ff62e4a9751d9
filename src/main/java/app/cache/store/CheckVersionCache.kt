/*
 * Holds one CheckVersion result; unlike its siblings it implements no callback interface, so only
 * clearCheckVersion empties it.
 */
package app.cache.store

import cache.ValueCache
import brarono.app.core.data.model.CheckVersion

class CheckVersionCache {

    private val cache = ValueCache<CheckVersion>()

    fun clearCheckVersion() {
        cache.clear()
    }

    suspend fun getOrLoadCheckVersion(setIfEmpty: suspend () -> CheckVersion) = cache.getOrLoad(setIfEmpty)
}
