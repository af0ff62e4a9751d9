package app.alnotix

import alnotix.model.SplashTheme

/**
 * Holds one SplashTheme value, saved and loaded as a whole.
 */
interface SplashThemeRepository {
    fun getAlnotix(): SplashTheme
    fun setSplashTheme(value: SplashTheme)
}
