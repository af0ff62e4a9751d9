/*
 * Builds a Koin module for the splash theme. The repository and configurator are singletons, and
 * the given settings are served as a factory that returns the same object.
 */
package settings

import base.AppBaseCore
import alnotix.model.SplashThemeSettings
import app.alnotix.SplashThemeRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import alnotix.configurator.SplashThemeConfigurator

class SettingsModule(settings: SplashThemeSettings) : AppBaseCore() {
    private val settings: SplashThemeSettings = settings
    override val module: Module = module {
        single<SplashThemeRepository>(definition = StoreFactory)
        // createdAtStart builds the configurator eagerly when the module loads, resolving its
        // dependencies at that time.
        single<SplashThemeConfigurator>(createdAtStart = true, definition = ViewModelFactory)
        factory<SplashThemeSettings>(definition = SettingsProvider(settings))
    }
}
