/*
 * Holds the NonFatalLoggerSettings set last; it has no clear method or callback, so the value
 * stays until it is overwritten.
 */
package app.cache.store

import cache.ValueCache
import brarono.app.core.data.model.NonFatalLoggerSettings

class NonFatalLoggerSettingsCache {

    private val cache = ValueCache<NonFatalLoggerSettings>()

    fun getNonFatalLoggerSettings() = cache.get()

    fun setNonFatalLoggerSettings(data: NonFatalLoggerSettings) {
        cache.set(data)
    }
}
