package app.sport.di

import base.AppBaseCore
import app.mvp.filter.SportFragment
import io.monolith.feature.sport.main.sport.presentation.SportPresenter
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import sport.SportInteractor
import sport.SportInteractorImpl
import sport.filter.SportFilterInteractor

class SportModule : AppBaseCore() {

    override val module: Module = module {

        // Factory scope: every injection of SportInteractor gets a new SportInteractorImpl.
        factoryOf(::SportInteractorImpl) bind SportInteractor::class
        factory { SportFilterInteractor(get()) }

        scope<SportFragment> {
            // Callers must pass window (the line type) and maxEndTime (the sport to open, -1 for
            // none) as parameters in this order; one presenter
            // is kept per SportFragment scope, so later parameters are ignored after the first
            // resolution.
            scoped { (window: Int, maxEndTime: Long) ->
                SportPresenter(
                    get(),
                    get(),
                    get(),
                    window,
                    maxEndTime,
                )
            }
        }
    }
}
