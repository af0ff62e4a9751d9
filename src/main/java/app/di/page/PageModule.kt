/*
 * Supplies a Koin module that builds SsoAuthInteractorImpl whenever SsoAuthInteractor is
 * requested, resolving all eight repository arguments from the container.
 */
package app.di.page

import base.AppBaseCore
import org.koin.core.module.Module
import auth.sso.SsoAuthInteractor
import auth.sso.SsoAuthInteractorImpl

class PageModule : AppBaseCore() {
    override fun configure(module: Module) {
        throw AbstractMethodError()
    }

    override val module: Module = org.koin.dsl.module {
        // A factory builds a new interactor on every injection, so callers never share one
        // interactor instance.
        factory<SsoAuthInteractor> {
            SsoAuthInteractorImpl(
                analyticsRepository = get(),
                ssoToJwtRepository = get(),
                profileRepository = get(),
                socketRepository = get(),
                repackRepository = get(),
                appsflyerRepository = get(),
                firstDepositTimerRepository = get(),
                favoriteCasinoRepository = get(),
            )
        }
    }
}
