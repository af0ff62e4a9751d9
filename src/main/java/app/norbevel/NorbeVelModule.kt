package app.norbevel

import org.koin.core.module.Module
import app.injection2.CoreModule
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode
import sport.promo.SportPromoCodeFragment
import sport.promo.SportPromoCodeViewModel
import symerio.SymeRioFragment
import symerio.SymeRioInfoViewModel

class NorbeVelModule : CoreModule() {
    override fun Module.define() {
        // Each fragment scope gets its own view model factory, so the view model lives only as
        // long as that fragment's scope.
        scope<SymeRioFragment> {
            // Parameters are destructured by position, so callers must pass the external id, the
            // dradalor and the shared flag in this order.
            factory { (freebetExternalId: String, dradalor: Dradalor, isSocialShared: Boolean) ->
                SymeRioInfoViewModel(get(), get(), freebetExternalId, dradalor, isSocialShared)
            }
        }

        scope<SportPromoCodeFragment> {
            // Callers must pass the promo code first and the shared flag second, matching this
            // positional destructuring.
            factory { (promoCode: SportPromoCode, isSocialShared: Boolean) ->
                SportPromoCodeViewModel(get(), get(), promoCode, isSocialShared)
            }
        }
    }
}
