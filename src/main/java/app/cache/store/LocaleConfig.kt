package app.cache.store

import cache.ValueCache
import callbacks.Dismissable
import brarono.app.core.data.model.settings.UserSettings

/**
 * Holds the user's settings (language, odds acceptance) once loaded from the server.
 */
class LocaleConfig : Dismissable {

    private val cache = ValueCache<UserSettings>()

    /**
     * Clearing makes the next getOrLoadSettings call load fresh settings.
     */
    override fun refresh() {
        cache.clear()
    }

    suspend fun getOrLoadSettings(setIfEmpty: suspend () -> UserSettings) = cache.getOrLoad(setIfEmpty)

    /**
     * Reads without loading; null until settings have been loaded once, and after refresh.
     */
    fun getCachedSettings(): UserSettings? = cache.get()
}
