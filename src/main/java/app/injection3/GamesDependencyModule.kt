/*
 * Registers Koin definitions: promo translations are available app-wide, and
 * CashoutWarrantyViewModel is available only inside the CashoutWarrantyFragment scope.
 */
package app.injection3

import dorderio.ui.CashoutWarrantyFragment
import dorderio.ui.CashoutWarrantyViewModel
import base.AppBaseCore
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module
import translations.ProfilePromoTranslationsSource
import translations.PromoTranslationsSource

class GamesDependencyModule : AppBaseCore() {
    override val module: Module = module {
        // A factory builds a new instance on each request, resolving both constructor arguments
        // from the graph.
        factory<PromoTranslationsSource> { ProfilePromoTranslationsSource(get(), get()) }

        scope<CashoutWarrantyFragment> {
            viewModelOf(::CashoutWarrantyViewModel)
        }
    }
}
