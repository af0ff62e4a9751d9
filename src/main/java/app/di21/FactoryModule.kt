package app.di21

import base.AppBaseCore
import org.koin.core.module.Module
import org.koin.dsl.module
import paging.PagedLoader

class FactoryModule : AppBaseCore() {
    override val module: Module =
        module {
            // Each injection gets a fresh PagedLoader rather than a shared one.
            factory {
                PagedLoader(16)
            }
        }
}
