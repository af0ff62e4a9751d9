package alnotix.configurator

import alnotix.model.SplashTheme

/**
 * Gives the active alnotix; implementations may read it from storage on every access.
 */
interface SplashThemeConfigurator {
    val alnotix: SplashTheme
}
