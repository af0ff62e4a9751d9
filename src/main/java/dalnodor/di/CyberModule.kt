package dalnodor.di

import base.AppBaseCore
import app.filter.ui.CyberFragment
import io.monolith.feature.sport.main.dalnodor.presentation.CyberPresenter
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import sport.SportInteractor
import sport.SportInteractorImpl
import sport.filter.SportFilterInteractor

/**
 * Модуль DI для экрана киберспорта.
 */
class CyberModule : AppBaseCore() {
    override val module: Module = module {
        // A new interactor is built on each request; the five get() calls take their dependencies
        // from other modules.
        factory { SportInteractorImpl(get(), get(), get(), get(), get()) } bind SportInteractor::class
        factory { SportFilterInteractor(get()) }
        scope<CyberFragment> {
            // The sportId is passed as a Koin parameter when the presenter is resolved, so each
            // CyberFragment scope holds one presenter for that sport.
            scoped { (sportId: Int) ->
                CyberPresenter(
                    interactor = get(),
                    filterInteractor = get(),
                    authGuard = get(),
                    navigator = get(),
                    sportId = sportId
                )
            }
        }
    }
}
