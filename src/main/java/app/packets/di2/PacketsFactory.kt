/*
 * Creates the LauncherInteractorImpl instance that Koin hands out as AppRepository, taking the
 * resolving scope and the call's parameters. Each constructor argument is looked up in the scope
 * by its inferred type, so each of those types must be registered in the Koin graph, or creation
 * fails when the factory runs.
 */
package app.packets.di2

import feature.launcher.interactor.AppRepository
import feature.launcher.interactor.LauncherInteractorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PacketsFactory : Function2<Scope, ParametersHolder, AppRepository> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): AppRepository {
        return LauncherInteractorImpl(
            analyticsRepository = p1.get(),
            nonFatalLoggerRepository = p1.get(),
            domainRepository = p1.get(),
            checkVersionRepository = p1.get(),
            profileRepository = p1.get(),
            socketRepository = p1.get(),
            favoriteCasinoRepository = p1.get(),
            appRepository = p1.get(),
            launcherRepository = p1.get(),
            balanceInteractor = p1.get(),
            domainSyncInteractor = p1.get()
        )
    }
}
