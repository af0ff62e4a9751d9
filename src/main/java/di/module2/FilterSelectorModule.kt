/*
 * Builds a Koin module where each BannersSource request gets a new BannersSourceImpl, then passes
 * the module to configureModule.
 */
package di.module2

import banners.source.BannersSource
import banners.source.BannersSourceImpl
import base.AppBaseCore
import org.koin.core.module.Module
import org.koin.dsl.module

abstract class FilterSelectorModule : AppBaseCore() {

    override val module: Module = module {
        factory<BannersSource> { BannersSourceImpl(get(), get()) }
        configureModule(this)
    }
}
