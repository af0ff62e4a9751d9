package app.di.support

import base.AppBaseCore
import app.translations4.TranslationsInteractor as SupportService
import app.translations4.TranslationsInteractorImpl as SupportServiceImpl
import lannetro.ExpressBoosterModule
import lannetro.ExpressBoosterViewModel as LeaderboardState
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class SupportModule : AppBaseCore() {
    override val module = module {
        // A new SupportServiceImpl is built on every injection, since factory keeps no shared
        // instance.
        factory<SupportService> { SupportServiceImpl(get(), get()) }

        scope<ExpressBoosterModule> {
            // The view model lives in the ExpressBoosterModule scope, so it must be resolved
            // through that scope.
            viewModel {
                LeaderboardState(get(), get(), get())
            }
        }
    }
}
