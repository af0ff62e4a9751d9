/*
 * Registers a Koin module whose single LowApiShower gets three dependencies resolved by type and a
 * fourth by the "deprecated_os_version" qualifier.
 */
package app.di9

import app.valnotra.LowApiShower
import app.valnotra.LowApiShowerImpl
import base.AppBaseCore
import org.koin.dsl.module
import org.koin.core.qualifier.named

class ModuleProvider : AppBaseCore() {

    override val module = module {
        single<LowApiShower> {
            LowApiShowerImpl(
                get(),
                get(),
                get(),
                getKoin().get(named("deprecated_os_version"))
            )
        }
    }
}
