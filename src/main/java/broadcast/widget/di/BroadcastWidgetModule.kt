package broadcast.widget.di

import base.AppBaseCore
import broadcastcontrol.BroadcastController
import app.broadcast.blocking.CouponOverBroadcastPresenter
import app.match.broadcast.BroadcastInteractor
import app.match.broadcast.BroadcastInteractorImpl
import io.monolith.feature.sport.broadcast.broadcast_widget.presentation.BroadcastWidgetFragment
import io.monolith.feature.sport.broadcast.broadcast_widget.presentation.BroadcastWidgetPresenter
import org.koin.core.module.Module
import org.koin.dsl.module

class BroadcastWidgetModule : AppBaseCore(){

    override val module: Module = module {
        // One broadcast web view for the whole app, handed from widget to widget.
        single { BroadcastController() }

        // Blocks the coupon area over the broadcast while the outcomes container is on screen.
        single { CouponOverBroadcastPresenter() }

        // Passing null means no qualifier, so a plain get() resolves this binding.
        factory<BroadcastInteractor>(null){
            BroadcastInteractorImpl(
                matchBroadcastRepository = get(),
            )
        }

        // The presenter is scoped, so it is created once per fragment scope and reused until that
        // scope closes, unlike the factory interactor above.
        scope<BroadcastWidgetFragment> {
            scoped {
                BroadcastWidgetPresenter(
                    interactor = get(),
                    navigator = get()
                )
            }
        }
    }
}
