package di2

import jackpot.JackpotInteractor
import jackpot.JackpotInteractorImpl
import jackpot2.JackpotFragment
import jackpot2.JackpotViewModel
import base.AppBaseCore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class ScreenModule : AppBaseCore() {
    override val module: Module = module {

        // A new interactor is built on every injection, with three dependencies resolved from the
        // graph.
        factory<JackpotInteractor> {
            JackpotInteractorImpl(get(), get(), get())
        }


        // This view model is tied to the JackpotFragment scope rather than the root scope.
        scope<JackpotFragment> {

            viewModel {
                JackpotViewModel(get(), get(), get())
            }
        }
    }

}
