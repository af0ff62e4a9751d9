/*
 * Koin wiring for the coupon system calculation screen: a factory builds the interactor from a
 * history repository and an odds-format interactor, and a presenter is scoped to
 * CouponSystemCalculationModule, combining that interactor, a deep linker, the "system_info_link"
 * named value and three runtime parameters.
 */
package app.dalrarix.di

import app.coupon.calculation.SystemCalculationInteractor
import app.coupon.calculation.CouponSystemCalculationInteractorImpl
import app.express.CouponSystemCalculationModule
import base.AppBaseCore
import io.monolith.feature.sport.coupon.system_calculation.presentation.CouponSystemCalculationPresenter
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

class CouponSystemCalcModule : AppBaseCore() {
    override val module: Module = module {
        // factory, not single, so each resolution (including the presenter's interactor = get())
        // builds a new interactor.
        factory<SystemCalculationInteractor> {
            CouponSystemCalculationInteractorImpl(
                historyRepository = get(),
                oddFormatsInteractor = get()
            )
        }

        scope<CouponSystemCalculationModule> {
            // Parameters are destructured by position, so callers must pass a Long, then two
            // Strings, in this order; scoped keeps one presenter per scope instance.
            scoped { (couponId: Long, categoryIds: String, currencySymbol: String) ->
                CouponSystemCalculationPresenter(
                    interactor = get(),
                    deepLinker = get(),
                    systemInfoLink = getKoin().get(named("system_info_link")),
                    couponId = couponId,
                    categoryIds = categoryIds,
                    currencySymbol = currencySymbol
                )
            }
        }
    }
}
