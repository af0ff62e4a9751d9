/*
 * Registers the Koin definitions for the Mexican games list. A factory builds the list interactor
 * from repositories resolved from the graph. The fragment's scope holds the presenter, which
 * combines that interactor with launching, navigation, favorites, deep-link and analytics
 * dependencies.
 */
package app.di.mexicangames

import io.monolith.feature.casino.games.list.mexican.presentation.MexicanGamesListPresenter
import base.AppBaseCore as KoinModule
import app.casino2.MexicanGamesListInteractor
import app.casino.mexicangames.MexicanGamesListFragment
import org.koin.dsl.module

class MexicanGamesModule : KoinModule() {
    override val module = module {
        factory<MexicanGamesListInteractor> {
            MexicanGamesListInteractor(
                casinoRepository = get(),
                bannersRepository = get(),
                favoriteCasinoRepository = get(),
                profileRepository = get(),
                currencyInteractor = get(),
                shortcutRepository = get(),
                translationsRepository = get(),
            )
        }

        scope<MexicanGamesListFragment> {
            // scoped keeps one presenter per fragment scope, returned by every get() in that scope
            // until the scope closes.
            scoped<MexicanGamesListPresenter> {
                MexicanGamesListPresenter(
                    interactor = get(),
                    gameLauncher = get(),
                    navigator = get(),
                    favoriteGamesInteractor = get(),
                    deepLinker = get(),
                    mixpanelEvents = get()
                )
            }
        }
    }
}
