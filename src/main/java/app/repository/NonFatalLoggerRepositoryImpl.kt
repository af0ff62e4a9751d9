/*
 * Serves non-fatal logger settings from a local cache and falls back to defaults when nothing is
 * cached. fetchSettings enables logging only if the remote file storage has a logNonFatalEnabled
 * entry, then logs that result and caches it.
 */
package app.repository

import app.cache.store.NonFatalLoggerSettingsCache
import app.logging.Logger
import brarono.app.core.data.model.NonFatalLoggerSettings

class NonFatalLoggerRepositoryImpl(
    private val firebaseRemoteConfigRepository: FileStorage,
    private val cacheNonFatalLoggerSettings: NonFatalLoggerSettingsCache,
): NonFatalLoggerSettingsProvider {
    override fun getSettings(): NonFatalLoggerSettings {
        return cacheNonFatalLoggerSettings.getNonFatalLoggerSettings()
            ?: NonFatalLoggerSettings.default()
    }

    override suspend fun fetchSettings() {
        val exists = firebaseRemoteConfigRepository.exists("logNonFatalEnabled")
        Logger.log("fetchNonFatalLoggerSettings: $exists")
        cacheNonFatalLoggerSettings.setNonFatalLoggerSettings(
            NonFatalLoggerSettings(exists)
        )
    }
}
