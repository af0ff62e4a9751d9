package rallania

import org.koin.core.module.Module
import org.koin.dsl.module
import app.items.view.RallaNiaFragment
import casino.games.coffee.RallaNiaListInteractor
import io.monolith.feature.casino.games.list.coffee.presentation.RallaNiaListPresenter
import base.AppBaseCore

class RallaNiaModule : AppBaseCore() {
    // Built once and returned on every call
    override val module: Module = module {
        // Factory: every injection gets a fresh interactor, so it holds no state shared between
        // screens.
        factory {
            RallaNiaListInteractor(
                casinoRepository = get(),
                bannersRepository = get(),
                favoriteCasinoRepository = get(),
                profileRepository = get(),
                firebasePerformanceRepository = get(),
                currencyInteractor = get(),
                shortcutRepository = get()
            )
        }

        // Presenter lives as long as the fragment's scope, surviving within it and released with
        // it.
        scope<RallaNiaFragment> {
            scoped {
                RallaNiaListPresenter(
                    interactor = get(),
                    gameLauncherInteractor = get(),
                    navigator = get(),
                    favoriteGamesInteractor = get(),
                    mixpanelEventHandler = get()
                )
            }
        }
    }

    /**
     * Returns the same module instance each time, so repeated calls never redeclare definitions.
     */
    override fun declareModules() = module
}
