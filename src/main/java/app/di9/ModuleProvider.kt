package app.di9

import app.valnotra.ValnoTraShower
import app.valnotra.ValnoTraShowerImpl
import base.AppBaseCore
import org.koin.dsl.module
import org.koin.core.qualifier.named

class ModuleProvider : AppBaseCore() {

    override val module = module {
        // Declared as single, so one instance is shared by everything that resolves ValnoTraShower.
        single<ValnoTraShower> {
            ValnoTraShowerImpl(
                get(),
                get(),
                get(),
                getKoin().get(named("deprecated_os_version"))
            )
        }
    }
}
