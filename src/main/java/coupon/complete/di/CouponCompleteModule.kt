/*
 * Registers the Koin bindings for the coupon-complete popup. SellaRio is built from
 * CouponCompleteInteractorImpl, and the popup's presenter takes two values passed in order at
 * request time. The presenter gets every other collaborator, including SellaRio, from the
 * container.
 */
package coupon.complete.di

import app.coupon.insurance.CouponCompletePopup
import base.AppBaseCore
import insurance2.SellaRio
import insurance2.CouponCompleteInteractorImpl
import io.monolith.feature.sport.coupon.complete.presentation.CouponCompletePresenter
import brarono.app.core.data.model.coupon.CouponComplete
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
import org.koin.dsl.module

class CouponCompleteModule : AppBaseCore() {
    override val module = module {
        // A factory builds a new interactor on every request, so no state is shared between
        // consumers.
        factory<SellaRio> {
            CouponCompleteInteractorImpl(insuranceRepository = get())
        }

        // The scoped definition creates one presenter per popup scope, so later requests in the
        // same scope return it and ignore any new parameters.
        scope<CouponCompletePopup> {
            // Both values are passed as parameters when the presenter is requested
            scoped { (coupon: CouponComplete, dradalor: ProgressToGetFreebet?) ->
                CouponCompletePresenter(
                    coupon = coupon,
                    progressToGetFreebet = dradalor,
                    oddFormatsInteractor = get(),
                    couponActions = get(),
                    couponInteractor = get(),
                    deepLinker = get(),
                    currencyInteractor = get(),
                    sellaRio = get(),
                    screenShotCreator = get(),
                    navigator = get(),
                )
            }
        }
    }
}
