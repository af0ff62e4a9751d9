/*
 * Koin wiring for the web-line feature: a new interactor on each resolution, and presenters held
 * per fragment or dialog scope, each built from a launch or load state passed in at resolution
 * time.
 */
package hm

import org.koin.core.module.Module
import org.koin.dsl.module
import webline.WebLineInteractor
import webline.WebLineInteractorImpl
import io.monolith.feature.sport.webline.presentation.WebLinePresenter
import io.monolith.feature.sport.webline.presentation.warning.WebLineWarningPresenter
import app.util.state.LoadState
import app.sport.webline.WebLineFragment
import sport.webline.warning.WebLineWarningDialog
import brarono.app.core.data.model.sport.WebSportLaunch
import base.AppBaseCore

class WebLineModuleHolder : AppBaseCore() {
    override val module: Module = module {
        // factory builds a new implementation on every get, resolving its three constructor
        // dependencies from the container.
        factory<WebLineInteractor> { WebLineInteractorImpl(get(), get(), get()) }
        scope<WebLineFragment> {
            // The launch data is passed as the first definition parameter
            scoped { (launch: WebSportLaunch) ->
                WebLinePresenter(
                    get(),
                    get(),
                    get(),
                    launch
                )
            }
        }
        scope<WebLineWarningDialog> {
            // Resolving this presenter needs the LoadState passed as the first parameter, e.g. via
            // parametersOf(state), and yields one instance per dialog scope.
            scoped { (state: LoadState) -> WebLineWarningPresenter(get(), state) }
        }
    }
}
