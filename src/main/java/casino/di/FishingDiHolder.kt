/*
 * Registers the Koin bindings for the fishing games list. A CasinoGamesInteractor is built from
 * seven dependencies, and a FishingGamesListPresenter is tied to FishingGamesListFragment. Every
 * constructor argument is resolved by type through get(), so each one must have its own binding
 * elsewhere in the graph.
 */
package casino.di

import app.favorites.view.FishingGamesListFragment
import casino2.CasinoGamesInteractor
import base.AppBaseCore
import io.monolith.feature.casino.games.list.fishing.presentation.FishingGamesListPresenter
import org.koin.core.module.Module
import org.koin.dsl.module

class FishingDiHolder: AppBaseCore() {
    override val module: Module = module {
        // A factory builds a new interactor on every injection, so no state is shared between the
        // screens that use it.
        factory {
            CasinoGamesInteractor(
                casinoRepository = get(),
                bannersRepository = get(),
                favoriteCasinoRepository = get(),
                profileRepository = get(),
                firebasePerformanceRepository = get(),
                currencyInteractor = get(),
                shortcutRepository = get(),
            )
        }
        // Presenter lives in the fragment's own scope
        scope<FishingGamesListFragment> {
            // Inside the scope, repeated requests return the same presenter until the fragment's
            // scope closes.
            scoped {
                FishingGamesListPresenter(
                    interactor = get(),
                    gameLauncher = get(),
                    navigator = get(),
                    gamesInteractor = get(),
                    eventHandler = get(),
                )
            }
        }
    }
}
