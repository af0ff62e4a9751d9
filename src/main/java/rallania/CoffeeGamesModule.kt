/*
 * Registers the coffee games list dependencies with Koin: a factory for CoffeeGamesListInteractor
 * built from seven injected dependencies, and a CoffeeGamesListPresenter tied to the
 * CoffeeGamesFragment scope. declareModules returns the module value the class holds.
 */
package rallania

import org.koin.core.module.Module
import org.koin.dsl.module
import app.items.view.CoffeeGamesFragment
import casino.games.coffee.CoffeeGamesListInteractor
import io.monolith.feature.casino.games.list.coffee.presentation.CoffeeGamesListPresenter
import base.AppBaseCore

class CoffeeGamesModule : AppBaseCore() {
    // Built once and returned on every call
    override val module: Module = module {
        // A factory definition builds a new interactor each time one is resolved, rather than
        // sharing one.
        factory {
            CoffeeGamesListInteractor(
                casinoRepository = get(),
                bannersRepository = get(),
                favoriteCasinoRepository = get(),
                profileRepository = get(),
                firebasePerformanceRepository = get(),
                currencyInteractor = get(),
                shortcutRepository = get()
            )
        }

        scope<CoffeeGamesFragment> {
            // Scoped means one presenter per fragment scope instance, reused until that scope is
            // closed.
            scoped {
                CoffeeGamesListPresenter(
                    interactor = get(),
                    gameLauncherInteractor = get(),
                    navigator = get(),
                    favoriteGamesInteractor = get(),
                    mixpanelEventHandler = get()
                )
            }
        }
    }

    override fun declareModules() = module
}
