/*
 * Holds one AppSettingsData value in a ValueCache; callers read it with getAppSettings or fill it
 * through getOrLoadAppSettings, and refresh clears it.
 */
package app.cache.store

import cache.ValueCache
import callbacks.Dismissable
import callbacks.Refreshable
import brarono.app.core.data.model.AppSettingsData

class AppSettingsCache : Refreshable, Dismissable {

    private val cache = ValueCache<AppSettingsData>()

    override fun refresh() {
        cache.clear()
    }

    suspend fun getOrLoadAppSettings(setIfEmpty: suspend () -> AppSettingsData) = cache.getOrLoad(setIfEmpty)

    fun getAppSettings() = cache.get()
}
