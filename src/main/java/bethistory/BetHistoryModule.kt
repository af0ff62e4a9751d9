package bethistory

import base.AppBaseCore
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The bet history's place in the start list. Its repositories and the presenters of its tabs are
 * declared in app.di.history.HistoryModules and its filter in filter.history.di.HistoryFilterModule,
 * so this module declares nothing of its own.
 */
class BetHistoryModule : AppBaseCore() {

    override val module: Module = module { }
}
