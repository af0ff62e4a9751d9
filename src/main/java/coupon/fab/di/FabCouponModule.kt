/*
 * Registers with Koin one shared coupon-button interactor and a presenter held in a scope named by
 * FAB_COUPON.
 */
package coupon.fab.di

import base.AppBaseCore
import app.coupon.fab.FabCouponInteractor
import app.coupon.fab.FabCouponInteractorImpl
import io.monolith.feature.sport.coupon.fab.presentation.FabCouponPresenter
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

class FabCouponModule : AppBaseCore() {
    companion object {
        const val FAB_COUPON = "FabCoupon"
    }

    override val module: Module = module {
        single<FabCouponInteractor> {
            FabCouponInteractorImpl(get(), get(), get(), get())
        }

        // Callers must open a scope with this exact name; the presenter then lives once per scope
        // instance.
        scope(named(FAB_COUPON)) {
            scoped {
                FabCouponPresenter(
                    interactor = get(),
                    navigator = get()
                )
            }
        }
    }
}
