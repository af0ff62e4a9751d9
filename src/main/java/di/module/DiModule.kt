package di.module

import base.AppBaseCore
import interactor.Interactor
import interactor.InteractorImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import presentation.Screen
import presentation.ScreenViewModel

class DiModule : AppBaseCore() {

    override val module: Module = module(createdAtStart = false) {

        // Every constructor argument is resolved from the container, so each dependency must be
        // declared somewhere in the graph.
        single<Interactor> {
            InteractorImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }

        // view model scoped to the screen, created with a boolean parameter
        scope<Screen> {
            // The flag must be passed as a parameter when the view model is requested; it cannot
            // be resolved from the graph.
            viewModel { (flag: Boolean) ->
                ScreenViewModel(get(), get(), get(), get(), flag)
            }
        }
    }
}
