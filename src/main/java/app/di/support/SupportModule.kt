package app.di.support

import base.AppBaseCore
import app.translations4.TranslationsInteractor as SupportService
import app.translations4.TranslationsInteractorImpl as SupportServiceImpl
import lannetro.LanneTroModule
import lannetro.LanneTroViewModel as LeaderboardState
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class SupportModule : AppBaseCore() {
    override val module = module {
        // A new SupportServiceImpl is built on every injection, since factory keeps no shared
        // instance.
        factory<SupportService> { SupportServiceImpl(get(), get()) }

        scope<LanneTroModule> {
            // The view model lives in the LanneTroModule scope, so it must be resolved
            // through that scope.
            viewModel {
                LeaderboardState(get(), get(), get())
            }
        }
    }
}
