package app.packets.di2

import base.AppBaseCore
import feature.launcher.interactor.AppRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * DI component of the packets feature.
 *
 * Registers [AppRepository] as a factory of [feature.launcher.interactor.LauncherInteractorImpl].
 */
abstract class PacketsDiComponent : AppBaseCore() {
    override val module: Module = module {
        // A factory builds a new LauncherInteractorImpl on every lookup, so no instance is shared
        // between callers.
        factory<AppRepository> {
            PacketsFactory.invoke(
                this,
               it
            )
        }

        // Runs after the factory is declared, inside the module block, so the module is installed
        // with that binding in it.
        defineDependencies()
    }

    protected abstract fun Module.defineDependencies()

}
