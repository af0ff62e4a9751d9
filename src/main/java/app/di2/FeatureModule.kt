/*
 * Koin definitions: a factory builds a new PromoDataSourceImpl on each injection, and a
 * FirstDepositViewModel is bound to the FirstDepositFragment scope. Each is built from three or
 * four dependencies resolved with get().
 */
package app.di2

import base.AppBaseCore
import app.promo.PromoDataSource
import app.promo.PromoDataSourceImpl
import bonus.firstdeposit.FirstDepositFragment
import bonus.firstdeposit.FirstDepositViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureModule : AppBaseCore() {
    override val module = module {
        factory<PromoDataSource> { PromoDataSourceImpl(get(), get(), get()) }

        scope<FirstDepositFragment> {
            viewModel { FirstDepositViewModel(get(), get(), get(), get()) }
        }
    }


    /**
     * This module is exposed through module; calling configure always throws.
     */
    override fun configure(module: Module) {
        throw AbstractMethodError()
    }
}
