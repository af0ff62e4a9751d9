/*
 * Registers the coupon details dependencies with Koin: a preload handler singleton built at
 * startup and shared under several interfaces, a coupon interactor built fresh on every request,
 * and presenters scoped to each coupon screen and to the VIP odd flow. Every presenter gets its
 * collaborators through get(), so each parameter type needs a definition in some loaded module, or
 * resolution fails when that presenter is first requested. All presenters that take a preload
 * handler get the same handler instance, while each gets its own interactor from the factory.
 */
package coupon.di

import app.coupon.preload.CouponPreloadHandler
import app.coupon.preload.CouponPreloadHandlerImpl
import app.coupon.system.CouponSystemFragment
import app.belbevan.VipOddGratitudeDialog
import app.belbevan.VipOddViewModel
import base.AppBaseCore
import callbacks.Pausable
import callbacks.Startable
import callbacks.Stoppable
import coupon.CouponOrdinarFragment
import lk.CouponExpressFragment
import coupon.pager.CouponPagerFragment
import domain.coupon.CouponInteractor
import domain.coupon.CouponInteractorImpl
import io.monolith.feature.sport.coupon.details.presentation.list.multiple.express.CouponExpressPresenter
import io.monolith.feature.sport.coupon.details.presentation.list.multiple.system.CouponSystemPresenter
import io.monolith.feature.sport.coupon.details.presentation.list.ordinar.CouponOrdinarPresenter
import io.monolith.feature.sport.coupon.details.presentation.pager.CouponPagerPresenter
import io.monolith.feature.sport.coupon.details.presentation.vip.VipOddPresenter
import brarono.app.core.data.model.coupon.response.VipOdd
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.binds
import org.koin.dsl.module
import sport.coupon.vip.VipOddModule

class CouponDetailsModule : AppBaseCore() {

    override val module = module {
        // createdAtStart builds the handler when Koin starts instead of on first request. binds
        // makes this one instance resolvable as each of the four listed types, so code that asks
        // for Stoppable, Pausable or Startable reaches the same object the presenters receive as
        // CouponPreloadHandler.
        singleOf(::CouponPreloadHandlerImpl) { createdAtStart() } binds arrayOf(
            CouponPreloadHandler::class, Stoppable::class, Pausable::class, Startable::class
        )
        // As a factory, every get() creates a new CouponInteractorImpl, so presenters in different
        // scopes never share interactor state.
        factory<CouponInteractor> {
            CouponInteractorImpl(
                oddsRepository = get(),
                couponRepository = get(),
                profileRepository = get(),
                connectionRepository = get(),
                socketRepository = get(),
                analytics = get(),
                bonusRepository = get(),
                firebasePerformanceRepository = get(),
                matchBroadcastRepository = get(),
                currencyInteractor = get(),
            )
        }
        // scoped keeps one presenter per fragment scope, reuses it for repeated lookups in that
        // scope and releases it when the scope closes.
        scope<CouponPagerFragment> {
            scoped {
                CouponPagerPresenter(
                    couponInteractor = get(),
                    couponActions = get(),
                    settingsDetails = get(),
                    couponPreloadHandler = get(),
                    navigator = get(),
                    bettingInteractor = get(),
                )
            }
        }
        scope<CouponOrdinarFragment> {
            scoped {
                CouponOrdinarPresenter(
                    couponInteractor = get(),
                    couponActions = get(),
                    settingsDetails = get(),
                    couponPreloadHandler = get(),
                    sportPromosAndFreebetsInteractor = get(),
                    authGuard = get(),
                    navigator = get(),
                    messageFactory = get(),
                    lifecycle = get(),
                    bettingInteractor = get(),
                )
            }
        }
        scope<CouponExpressFragment> {
            scoped {
                CouponExpressPresenter(
                    couponInteractor = get(),
                    couponActions = get(),
                    couponSettingsProvider = get(),
                    sportPromosAndFreebetsInteractor = get(),
                    authGuard = get(),
                    navigator = get(),
                    messageFactory = get(),
                    couponPreloadHandler = get(),
                    lifecycle = get(),
                    bettingInteractor = get(),
                )
            }
        }
        scope<CouponSystemFragment> {
            scoped {
                CouponSystemPresenter(
                    couponInteractor = get(),
                    couponActions = get(),
                    couponSettingsProvider = get(),
                    sportPromosAndFreebetsInteractor = get(),
                    authGuard = get(),
                    navigator = get(),
                    messageFactory = get(),
                    couponPreloadHandler = get(),
                    lifecycle = get(),
                    bettingInteractor = get(),
                )
            }
        }
        scope<VipOddModule> {
            // A VipOdd must be supplied with parametersOf on the first lookup. Later lookups in
            // the same scope return the cached presenter and ignore any new parameter.
            scoped { (odd: VipOdd) ->
                VipOddPresenter(
                    odd = odd,
                    oddFormats = get(),
                    couponActions = get(),
                    couponInteractor = get(),
                )
            }
        }
        scope<VipOddGratitudeDialog> {
            viewModel {
                VipOddViewModel()
            }
        }
    }

    /**
     * The Koin module comes from the overridden property above, and calling this override only
     * throws AbstractMethodError.
     */
    protected override fun configure(module: Module) {
        throw AbstractMethodError()
    }
}
