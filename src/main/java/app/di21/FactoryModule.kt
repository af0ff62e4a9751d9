package app.di21

import base.AppBaseCore
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import paging.PagedLoader
import paging.PagingPresenter

class FactoryModule : AppBaseCore() {
    override val module: Module =
        module {
            // Each injection gets a fresh PagedLoader rather than a shared one; view models that
            // page ask for it as their PagingPresenter.
            factory {
                PagedLoader(16)
            } bind PagingPresenter::class
        }
}
