/*
 * Registers the history feature's Koin bindings. Repositories are built anew on each request,
 * while each presenter is held in its fragment's scope and gets the HistoryTab at runtime.
 */
package app.di.history

import app.filter.view2.MyBetsFragment
import app.history.view.BetHistoryFragment
import app.history2.HistoryInteractorImpl
import app.history2.HistoryRepository
import base.AppBaseCore
import history.filter.BetRepository
import io.monolith.feature.history.presentation.HistoryTab
import io.monolith.feature.history.presentation.MyBetsPresenter
import io.monolith.feature.history.presentation.bet.HistoryBetPresenter
import org.koin.core.module.Module
import org.koin.dsl.module

class HistoryModules : AppBaseCore() {

    override val module: Module = module {
        // Each get() resolves one constructor argument by type from the Koin graph.
        factory<HistoryRepository> {
            HistoryInteractorImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        factory { BetRepository(get()) }

        scope<MyBetsFragment> {
            // The fragment must pass the tab when it requests the presenter, and one scope reuses
            // the first instance.
            scoped { (tab: HistoryTab) -> MyBetsPresenter(get(), get(), get(), tab) }
        }

        scope<BetHistoryFragment> {
            scoped { (tab: HistoryTab) ->
                HistoryBetPresenter(get(), get(), get(), get(), tab, get())
            }
        }
    }
}
