/*
 * Builds the Koin module for game search and returns it from getKoiModules. The interactor and
 * presenter get every collaborator from Koin by type, except the presenter's query and tournament
 * flag.
 */
package searchmodule

import org.koin.core.module.Module
import org.koin.dsl.module
import base.AppBaseCore
import io.monolith.feature.casino.games.list.search.presentation.SearchGamesListPresenter
import app.casino.search.SearchGamesListInteractor
import casino.search.ui.SearchGamesFragment

class SearchGamesListModule : AppBaseCore() {

    private val searchModule = module {
        // A factory definition, so each injection builds a new interactor instead of reusing one.
        factory {
            SearchGamesListInteractor(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        scope<SearchGamesFragment> {
            // Callers pass the query, then the tournament flag; one presenter is made per fragment
            // scope, so later requests in that scope reuse it.
            scoped { (query: String, isTournamentSearch: Boolean) ->
                SearchGamesListPresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    query,
                    isTournamentSearch
                )
            }
        }
    }

    override fun getKoiModules(): Module = searchModule

    override fun setup(module: Module) {
        throw AbstractMethodError()
    }
}
