package app.di.quaveRa

import app.quavera.LiveCasinoInteractor
import app.quavera.LiveCasinoInteractorImpl
import quavera.filter.LiveCasinoFilterInteractor
import app.quavera.ui.LiveCasinoFragment
import app.quavera.ui.LiveCasinoViewModel
import base.AppBaseCore
import brarono.app.core.data.model.casino.filter.LiveCasinoFiltersInfo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class LiveCasinoModule : AppBaseCore() {

    override val module: Module = module {
        // A factory builds a new interactor on every injection, so no state is shared between
        // screens; each get() is resolved by type from other modules.
        factory<LiveCasinoInteractor> {
            LiveCasinoInteractorImpl(get(), get(), get(), get(), get(), get())
        }
        factory {
            LiveCasinoFilterInteractor(get(), get(), get())
        }
        // The view model lives in the scope of the fragment and takes two parameters from it
        scope<LiveCasinoFragment> {
            // Destructuring is positional: the fragment must pass the search text first and the
            // filters info second, or the cast to String or LiveCasinoFiltersInfo fails when the
            // view model is created.
            viewModel { (text: String?, filtersInfo: LiveCasinoFiltersInfo?) ->
                LiveCasinoViewModel(get(), get(), get(), get(), get(), text, filtersInfo)
            }
        }
    }
}
