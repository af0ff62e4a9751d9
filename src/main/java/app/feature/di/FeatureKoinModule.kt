/*
 * Registers Koin definitions for the casino providers list: a new
 * CasinoProvidersListInteractorImpl, built from two container-resolved dependencies, on each
 * request, and a view model for CasinoProvidersFragment scopes.
 */
package app.feature.di

import base.AppBaseCore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import casino.providers.CasinoProvidersListInteractor
import casino.providers.CasinoProvidersListInteractorImpl
import casino.providers.list.CasinoProvidersFragment
import casino.providers.list.CasinoProvidersViewModel

class FeatureKoinModule : AppBaseCore() {
    override val module: Module = module {
        factory<CasinoProvidersListInteractor> {
            CasinoProvidersListInteractorImpl(
                get(),
                get()
            )
        }

        scope<CasinoProvidersFragment>() {
            // The Boolean flag is not in the container, so whoever requests the view model must
            // pass it as a parameter.
            viewModel { (flag: Boolean) -> CasinoProvidersViewModel(get(), get(), flag) }
        }
    }
}
