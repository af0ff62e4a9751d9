package injection

import base.AppBaseCore
import miriTix.IpTelephoneFragment
import miriTix.IpTelephoneViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import domain.IpTelephoneInteractor
import domain.IpTelephoneInteractorImpl

class SportsModule : AppBaseCore() {

    override val module: Module = module {
        // Factory binding gives each injection a new interactor instance.
        factory<IpTelephoneInteractor> { IpTelephoneInteractorImpl(get(), get()) }

        scope<IpTelephoneFragment> {
            // The language is a runtime parameter supplied when the view model is requested.
            viewModel { (id: String) -> IpTelephoneViewModel(get(), id, get(), get()) }
        }
    }

}
