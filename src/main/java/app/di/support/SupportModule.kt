package app.di.support

import base.AppBaseCore
import app.translations4.TranslationsInteractor
import app.translations4.TranslationsInteractorImpl
import lannetro.ExpressBoosterModule
import lannetro.ExpressBoosterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class SupportModule : AppBaseCore() {
    override val module = module {
        // A new TranslationsInteractorImpl is built on every injection, since factory keeps no shared
        // instance.
        factory<TranslationsInteractor> { TranslationsInteractorImpl(get(), get()) }

        scope<ExpressBoosterModule> {
            // The view model lives in the ExpressBoosterModule scope, so it must be resolved
            // through that scope.
            viewModel {
                ExpressBoosterViewModel(get(), get(), get())
            }
        }
    }
}
