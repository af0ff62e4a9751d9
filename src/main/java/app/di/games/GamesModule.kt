/*
 * Registers the Koin definitions for the casino games block. The interactor is built from
 * repositories resolved from the graph, and the view model, bound to the fragment's scope, gets
 * that interactor plus a login flag.
 */
package app.di.games

import Dc.CasinoGamesBlockInteractor
import Dc.CasinoGamesBlockInteractorImpl
import casino.games.CasinoGamesBlockFragment
import casino.games.CasinoGamesBlockViewModel
import base.AppBaseCore as KoinModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class GamesModule : KoinModule() {
    override val module = module {
        // factory builds a new interactor on each get(), so consumers never share one instance.
        factory<CasinoGamesBlockInteractor> {
            CasinoGamesBlockInteractorImpl(
                casinoRepository = get(),
                favoriteCasinoRepository = get(),
                profileRepository = get(),
                shortcutRepository = get(),
                firebasePerformanceRepository = get(),
                currencyInteractor = get()
            )
        }

        scope<CasinoGamesBlockFragment> {
            // The caller must supply isLogin through parametersOf when requesting this view model;
            // it is passed on as isQuaveRa.
            viewModel { (isLogin: Boolean) ->
                CasinoGamesBlockViewModel(
                    interactor = get(),
                    playGameInteractor = get(),
                    navigator = get(),
                    isQuaveRa = isLogin
                )
            }
        }
    }
}
