/*
 * Koin module for the casino feature: each request for either interactor gets a fresh instance,
 * and CasinoViewModel can only be resolved inside a CasinoFragment scope, where five graph
 * dependencies are combined with caller-supplied tab and filter values.
 */
package app.casino.di2

import app.casino.CasinoInteractor
import app.casino.CasinoInteractorImpl
import casino.presentation.CasinoFragment
import casino.presentation.CasinoViewModel
import base.AppBaseCore
import casino.interactor.CasinoFilterInteractor
import brarono.app.core.data.model.casino.filter.CasinoFiltersInfo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class CasinoModuleHolder : AppBaseCore() {
    override val module = module {
        // The interface is bound to its implementation, so callers asking for CasinoInteractor
        // never see the concrete type.
        factory<CasinoInteractor> { CasinoInteractorImpl(get(), get(), get(), get()) }
        factory<CasinoFilterInteractor> { CasinoFilterInteractor(get(), get()) }
        // Leaving this scope drops its view model definition.
        scope<CasinoFragment> {
            // the tab and the filters info are passed as creation parameters
            viewModel { (tab: String?, filtersInfo: CasinoFiltersInfo?) ->
                CasinoViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    tab,
                    filtersInfo
                )
            }
        }
    }
}
