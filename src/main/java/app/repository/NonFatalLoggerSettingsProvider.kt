package app.repository

import brarono.app.core.data.model.NonFatalLoggerSettings

/**
 * Exposes the current non-fatal logger settings and a way to refresh them.
 */
interface NonFatalLoggerSettingsProvider {
  fun getSettings(): NonFatalLoggerSettings

  /**
   * Refreshes the values later read through getSettings.
   */
  suspend fun fetchSettings()
}
