/*
 * Wires the broadcast feature into Koin: one shared BroadcastService, a fresh
 * OverBroadcastInteractorImpl on every request, and one presenter per fragment scope. Each
 * presenter gets its line id as a runtime parameter passed when it is resolved, and its other
 * dependencies come from the container.
 */
package app.di20

import app.raldario.OverBroadcastContainerFragment
import base.AppBaseCore
import app.broadcast.coupon.CouponOverBroadcastFragment
import raldario.OverBroadcastInteractor
import raldario.OverBroadcastInteractorImpl
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.container.OverBroadcastContainerPresenter
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon.CouponOverBroadcastPresenter
import io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.outcomes.OutcomesOverBroadcastPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.outcome.view.OutcomesOverBroadcastFragment
import service.BroadcastService
import service.BroadcastServiceImpl

class ScopedModuleHolder : AppBaseCore() {

    // Not implemented by this holder; calling it always fails.
    override fun configureModule(module: Module) {
        throw AbstractMethodError()
    }

    override val module: Module = module {
        // A single definition builds this once per Koin container, so androidContext() must be
        // registered at startup before the first resolve.
        single<BroadcastService> { BroadcastServiceImpl(androidContext()) }
        // The bind lets requests for the OverBroadcastInteractor interface resolve to this
        // factory, and each request gets a new instance.
        factory { OverBroadcastInteractorImpl(get(), get(), get(), get(), get(), get()) } bind OverBroadcastInteractor::class
        scope<OverBroadcastContainerFragment> {
            // Here the line id is nullable, unlike the other two scopes. The presenter lives as
            // long as the fragment's scope.
            scoped { (lineId: Long?) ->
                OverBroadcastContainerPresenter(
                    get(),
                    get(),
                    lineId
                )
            }
        }
        scope<OutcomesOverBroadcastFragment> {
            scoped { (lineId: Long) ->
                OutcomesOverBroadcastPresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    lineId
                )
            }
        }
        scope<CouponOverBroadcastFragment> {
            // This presenter has nine container dependencies ahead of the line id, and all of them
            // must be resolvable within this scope.
            scoped { (lineId: Long) ->
                CouponOverBroadcastPresenter(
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
