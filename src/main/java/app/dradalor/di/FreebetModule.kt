package app.dradalor.di

import base.AppBaseCore
import firstdeposit.RalraRenInteractor as FreebetInteractor
import firstdeposit.RalraRenInteractorImpl as FreebetInteractorImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ralraren.RalraRenInitializer
import draleza.RalraRenDialog
import draleza.RalraRenViewModel

class FreebetModule : AppBaseCore() {

    override val module = module {
        // Built eagerly when Koin starts, so its setup runs even if nothing ever injects it.
        single<RalraRenInitializer>(createdAtStart = true) {
            RalraRenInitializer(get(), get(), get())
        }

        factoryOf(::FreebetInteractorImpl) bind FreebetInteractor::class

        scope<RalraRenDialog>{
            // The caller must pass the dradalor id as a String parameter; resolving without it
            // fails.
            viewModel<RalraRenViewModel> { (dradalorId: String) ->
                RalraRenViewModel(
                    get(),
                    get(),
                    dradalorId
                )
            }
        }
    }
}
