package quavera.di

import app.casino.categories.CasinoCategory
import app.ui.viewstate.QuaveRaGamesFragment as LiveCasinoGamesFragment
import base.AppBaseCore
import quavera.filter.QuaveRaFilterInteractor
import app.presentation.quaveRaGameShow.GameShowTabFragment
import quavera.QuaveRaGamesListInteractor
import io.monolith.feature.casino.games.list.quavera.presentation.category.QuaveRaGamesPresenter
import io.monolith.feature.casino.games.list.quavera.presentation.gameshow.QuaveRaGameShowPresenter
import io.monolith.feature.casino.games.list.quavera.presentation.newgames.QuaveRaNewGamesPresenter
import io.monolith.feature.casino.games.list.quavera.presentation.popular.QuaveRaPopularPresenter
import io.monolith.feature.casino.games.list.quavera.presentation.recently.QuaveRaRecentlyGamesPresenter
import io.monolith.feature.casino.games.list.quavera.presentation.tvgames.QuaveRaTvGamesPresenter
import app.quavera.newgames.QuaveRaNewGamesFragment
import org.koin.core.module.Module
import org.koin.dsl.module
import app.presentation.items.QuaveRaPopularFragment
import casino.quavera.recent.QuaveRaRecentlyGamesFragment
import itemlist.TvGamesTabFragment

class QuaveRaModule(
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
                QuaveRaGamesListInteractor(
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
                QuaveRaFilterInteractor(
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
                    QuaveRaGamesPresenter(
                        quaveRaGamesListInteractor = get(),
                        quaveRaFilterInteractor = get(),
                        gameLauncher = get(),
                        navigator = get(),
                        favoriteGamesInteractor = get(),
                        itemId = category
                    )
                }
            }

            scope<QuaveRaPopularFragment> {
                // Only the popular list receives the restriction flag; the other presenters are
                // built without it.
                scoped {
                    QuaveRaPopularPresenter(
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
            scope<QuaveRaNewGamesFragment> {
                scoped {
                    QuaveRaNewGamesPresenter(
                        quaveRaGamesListInteractor = get(),
                        quaveRaFilterInteractor = get(),
                        gameLauncher = get(),
                        navigator = get(),
                        favoriteGamesInteractor = get()
                    )
                }
            }

            scope<QuaveRaRecentlyGamesFragment> {
                scoped {
                    QuaveRaRecentlyGamesPresenter(
                        quaveRaGamesListInteractor = get(),
                        quaveRaFilterInteractor = get(),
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
                    QuaveRaTvGamesPresenter(
                        quaveRaGamesListInteractor = get(),
                        quaveRaFilterInteractor = get(),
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
                    QuaveRaGameShowPresenter(
                        quaveRaGamesListInteractor = get(),
                        quaveRaFilterInteractor = get(),
                        gameLauncher = get(),
                        navigator = get(),
                        favoriteGamesInteractor = get()
                    )
                }
            }
        }
}
