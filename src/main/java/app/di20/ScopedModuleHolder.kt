package app.di20

import app.raldario.RaldaRioContainerFragment
import base.AppBaseCore
import app.broadcast.coupon.CouponRaldaRioFragment
import raldario.RaldaRioInteractor
import raldario.RaldaRioInteractorImpl
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.container.RaldaRioContainerPresenter
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon.CouponRaldaRioPresenter
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.outcomes.OutcomesRaldaRioPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.outcome.view.OutcomesRaldaRioFragment
import service.BroadcastService
import service.BroadcastServiceImpl

class ScopedModuleHolder : AppBaseCore() {

    // Not implemented by this holder; calling it always fails.
    override fun configureModule(module: Module) {
        // Any call lands here, so nothing should route module setup through this method.
        throw AbstractMethodError()
    }

    override val module: Module = module {
        // One BroadcastService per Koin container, built with the application context.
        single<BroadcastService> { BroadcastServiceImpl(androidContext()) }
        // A new interactor per request, exposed under its interface type so consumers never depend
        // on the implementation.
        factory { RaldaRioInteractorImpl(get(), get(), get(), get(), get(), get()) } bind RaldaRioInteractor::class
        // Each scoped presenter lives as long as its fragment's scope, so it is shared within that
        // fragment and dropped when the scope closes.
        scope<RaldaRioContainerFragment> {
            // The line id is passed as a parameter when the presenter is requested; here it may be
            // null, unlike the two scopes below.
            scoped { (lineId: Long?) ->
                RaldaRioContainerPresenter(
                    get(),
                    get(),
                    lineId
                )
            }
        }
        scope<OutcomesRaldaRioFragment> {
            scoped { (lineId: Long) ->
                OutcomesRaldaRioPresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    lineId
                )
            }
        }
        scope<CouponRaldaRioFragment> {
            // The first request in a scope fixes the presenter, so a later different lineId in the
            // same scope is ignored.
            scoped { (lineId: Long) ->
                CouponRaldaRioPresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    lineId
                )
            }
        }
    }

}
