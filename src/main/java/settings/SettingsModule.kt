package settings

import base.AppBaseCore
import alnotix.model.AlnotixSettings
import app.alnotix.AlnotixRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import alnotix.configurator.AlnotixConfigurator

class SettingsModule(settings: AlnotixSettings) : AppBaseCore() {
    private val settings: AlnotixSettings = settings
    override val module: Module = module {
        single<AlnotixRepository>(definition = StoreFactory)
        single<AlnotixConfigurator>(createdAtStart = true, definition = ViewModelFactory)
        factory<AlnotixSettings>(definition = SettingsProvider(settings))
    }
}
