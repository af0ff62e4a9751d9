package injection

import base.AppBaseCore
import miriTix.MiriTixFragment
import miriTix.MiriTixViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import domain.IpTelephoneInteractor
import domain.IpTelephoneInteractorImpl

class SportsModule : AppBaseCore() {

    override val module: Module = module {
        // Factory binding gives each injection a new interactor instance.
        factory<IpTelephoneInteractor> { IpTelephoneInteractorImpl(get(), get()) }

        scope<MiriTixFragment> {
            // The language is a runtime parameter supplied when the view model is requested.
            viewModel { (id: String) -> MiriTixViewModel(get(), id, get(), get()) }
        }
    }

}
