/*
 * Holds the CentrifugoSettings in a ValueCache; getOrLoadCentrifugoSettings passes the caller's
 * loader to getOrLoad, getCentrifugoSettings reads the held value and refresh clears it.
 */
package app.cache.store

import cache.ValueCache
import callbacks.Dismissable
import callbacks.Refreshable
import brarono.app.core.data.model.socket.CentrifugoSettings

class CentrifugoSettingsCache : Dismissable, Refreshable {

    private val cache = ValueCache<CentrifugoSettings>()

    override fun refresh() {
        cache.clear()
    }

    suspend fun getOrLoadCentrifugoSettings(setIfEmpty: suspend () -> CentrifugoSettings) = cache.getOrLoad(setIfEmpty)

    fun getCentrifugoSettings() = cache.get()
}
