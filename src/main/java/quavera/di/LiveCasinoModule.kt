package quavera.di

import app.casino.categories.CasinoCategory
import app.ui.viewstate.LiveCasinoGamesFragment
import base.AppBaseCore
import quavera.filter.LiveCasinoFilterInteractor
import app.presentation.quaveRaGameShow.GameShowTabFragment
import quavera.LiveCasinoGamesListInteractor
import io.monolith.feature.casino.games.list.quavera.presentation.category.LiveCasinoGamesPresenter
import io.monolith.feature.casino.games.list.quavera.presentation.gameshow.LiveCasinoGameShowPresenter
import io.monolith.feature.casino.games.list.quavera.presentation.newgames.LiveCasinoNewGamesPresenter
import io.monolith.feature.casino.games.list.quavera.presentation.popular.LiveCasinoPopularPresenter
import io.monolith.feature.casino.games.list.quavera.presentation.recently.LiveCasinoRecentlyGamesPresenter
import io.monolith.feature.casino.games.list.quavera.presentation.tvgames.LiveCasinoTvGamesPresenter
import app.quavera.newgames.LiveCasinoNewGamesFragment
import org.koin.core.module.Module
import org.koin.dsl.module
import app.presentation.items.LiveCasinoPopularFragment
import casino.quavera.recent.LiveCasinoRecentlyGamesFragment
import itemlist.TvGamesTabFragment

class LiveCasinoModule(
    isItalianSpanishPortugueseBlocksEnabled: Boolean
) : AppBaseCore() {
    /**
     * Built once when the module is constructed, so the flag passed to the constructor is fixed
     * for the module's lifetime.
     */
    override val koinModule: Module =
        module {
            // A factory gives a new interactor on every resolution, so each presenter scope gets
            // its own instance and no state is shared between screens.
            factory {
                LiveCasinoGamesListInteractor(
                    casinoRepository = get(),
                    bannersRepository = get(),
                    favoriteCasinoRepository = get(),
                    profileRepository = get(),
                    currencyInteractor = get(),
                    shortcutRepository = get(),
                    translationsRepository = get(),
                    appRepository = get()
                )
            }

            // Also a factory: each presenter receives a separate filter interactor, so filter
            // state set on one tab does not carry over to another.
            factory {
                LiveCasinoFilterInteractor(
                    casinoRepository = get(),
                    currencyInteractor = get(),
                    translationsRepository = get()
                )
            }

            // Scoped presenters live as long as the fragment's scope and are shared by anything
            // resolving them inside it; closing the scope drops them.
            scope<LiveCasinoGamesFragment> {
                // the category comes in as the first scope parameter
                scoped { (category: CasinoCategory) ->
                    LiveCasinoGamesPresenter(
                        liveCasinoGamesListInteractor = get(),
                        liveCasinoFilterInteractor = get(),
                        gameLauncher = get(),
                        navigator = get(),
                        favoriteGamesInteractor = get(),
                        itemId = category
                    )
                }
            }

            scope<LiveCasinoPopularFragment> {
                // Only the popular list receives the restriction flag; the other presenters are
                // built without it.
                scoped {
                    LiveCasinoPopularPresenter(
                        interactor = get(),
                        filterInteractor = get(),
                        playGameInteractor = get(),
                        navigator = get(),
                        paginator = get(),
                        isItalianSpanishPortugueseBlocksEnabled = isItalianSpanishPortugueseBlocksEnabled
                    )
                }
            }

            // The remaining scopes differ only by fragment type, so each fragment gets its own
            // presenter while they all share the same dependency graph.
            scope<LiveCasinoNewGamesFragment> {
                scoped {
                    LiveCasinoNewGamesPresenter(
                        liveCasinoGamesListInteractor = get(),
                        liveCasinoFilterInteractor = get(),
                        gameLauncher = get(),
                        navigator = get(),
                        favoriteGamesInteractor = get()
                    )
                }
            }

            scope<LiveCasinoRecentlyGamesFragment> {
                scoped {
                    LiveCasinoRecentlyGamesPresenter(
                        liveCasinoGamesListInteractor = get(),
                        liveCasinoFilterInteractor = get(),
                        gameLauncher = get(),
                        navigator = get(),
                        favoriteGamesInteractor = get()
                    )
                }
            }

            // Keyed to the tab fragment type, so adding another fragment that shows TV games needs
            // its own scope entry here.
            scope<TvGamesTabFragment> {
                scoped {
                    LiveCasinoTvGamesPresenter(
                        liveCasinoGamesListInteractor = get(),
                        liveCasinoFilterInteractor = get(),
                        gameLauncher = get(),
                        navigator = get(),
                        favoriteGamesInteractor = get()
                    )
                }
            }

            // Like the other tabs, this presenter takes no parameters, so resolving it needs no
            // parametersOf call.
            scope<GameShowTabFragment> {
                scoped {
                    LiveCasinoGameShowPresenter(
                        liveCasinoGamesListInteractor = get(),
                        liveCasinoFilterInteractor = get(),
                        gameLauncher = get(),
                        navigator = get(),
                        favoriteGamesInteractor = get()
                    )
                }
            }
        }
}
