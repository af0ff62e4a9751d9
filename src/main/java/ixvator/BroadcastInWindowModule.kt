/*
 * Registers the broadcast-in-window dependencies with Koin. Each request gets a new
 * BroadcastControlImpl, built from a Koin-resolved dependency, and each BroadcastInWindowActivity
 * scope gets one presenter that lasts as long as that scope.
 */
package ixvator

import app.match.broadcast2.BroadcastControl
import app.match.broadcast2.BroadcastControlImpl
import base.AppBaseCore
import io.monolith.feature.sport.broadcast.window.presentation.BroadcastInWindowActivity
import io.monolith.feature.sport.broadcast.window.presentation.BroadcastInWindowPresenter
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

class BroadcastInWindowModule : AppBaseCore() {
    override val module: Module = module {
        // The empty binds array registers no types beyond BroadcastControl.
        factory<BroadcastControl> { BroadcastControlImpl(get()) } binds arrayOf()
        scope<BroadcastInWindowActivity> {
            scoped { providePresenter(get()) }
        }
    }

    fun providePresenter(interactor: BroadcastControl): BroadcastInWindowPresenter =
        BroadcastInWindowPresenter(interactor)
}
