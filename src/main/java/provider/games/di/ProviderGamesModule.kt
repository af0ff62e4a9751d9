package provider.games.di

import base.AppBaseCore
import io.monolith.feature.casino.games.list.provider.presentation.ProviderGamesListPresenter
import org.koin.core.module.Module
import org.koin.dsl.module
import app.casino.providers.ProviderGamesListInteractor
import app.casino.view.ProviderGamesFragment
import brarono.app.core.data.model.casino.ProviderInfo

class ProviderGamesModule : AppBaseCore() {

    override val module: Module = module {
        // A factory, so every injection gets a new interactor built from six dependencies resolved
        // by type.
        factory<ProviderGamesListInteractor> {
            ProviderGamesListInteractor(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        scope<ProviderGamesFragment> {
            // Each ProviderGamesFragment scope holds one presenter; the providers must be
            // passed as a parameter when it is first resolved, and later lookups in the same scope
            // reuse that instance.
            scoped<ProviderGamesListPresenter> { (providerIds: List<ProviderInfo>) ->
                ProviderGamesListPresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    providerIds
                )
            }
        }
    }
}
