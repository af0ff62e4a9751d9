package app.di.quaveRa

import app.quavera.QuaveRaInteractor
import app.quavera.QuaveRaInteractorImpl
import quavera.filter.QuaveRaFilterInteractor
import app.quavera.ui.QuaveRaFragment
import app.quavera.ui.QuaveRaViewModel
import base.AppBaseCore
import brarono.app.core.data.model.casino.filter.QuaveRaFiltersInfo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class QuaveRaModule : AppBaseCore() {

    override val module: Module = module {
        // A factory builds a new interactor on every injection, so no state is shared between
        // screens; each get() is resolved by type from other modules.
        factory<QuaveRaInteractor> {
            QuaveRaInteractorImpl(get(), get(), get(), get(), get(), get())
        }
        factory {
            QuaveRaFilterInteractor(get(), get(), get())
        }
        // The view model lives in the scope of the fragment and takes two parameters from it
        scope<QuaveRaFragment> {
            // Destructuring is positional: the fragment must pass the search text first and the
            // filters info second, or the cast to String or QuaveRaFiltersInfo fails when the
            // view model is created.
            viewModel { (text: String?, filtersInfo: QuaveRaFiltersInfo?) ->
                QuaveRaViewModel(get(), get(), get(), get(), get(), text, filtersInfo)
            }
        }
    }
}
