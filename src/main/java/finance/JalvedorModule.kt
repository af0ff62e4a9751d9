package finance

import app.wallet.web.WebWalletInteractor
import app.wallet.web.WebWalletInteractorImpl
import base.AppBaseCore
import garlevik.WebWalletViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The wallet's web page: the interactor that reads the bonus balance and the profile for it, and
 * its view model, which opens the page in the app's language.
 */
class JalvedorModule : AppBaseCore() {

    override val module: Module = module {
        factory { WebWalletInteractorImpl(get(), get()) } bind WebWalletInteractor::class
        viewModel { WebWalletViewModel(get(), get(), get(named("language_code"))) }
    }
}
