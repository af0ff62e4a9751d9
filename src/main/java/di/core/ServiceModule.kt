/*
 * Registers with Koin a labels-footer interactor, created anew on each request, and a view model
 * tied to the LabelsFooterFragment scope, fed with that interactor, a navigator and the language
 * code.
 */
package di.core

import base.AppBaseCore
import Eg.LabelsFooterInteractor
import Eg.LabelsFooterInteractorImpl
import labels.footer.LabelsFooterFragment
import labels.footer.LabelsFooterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

class ServiceModule : AppBaseCore() {

    override val module: Module = module {
        factory<LabelsFooterInteractor>(qualifier = null) {
            LabelsFooterInteractorImpl(
                refillMthodsRepository = get(),
                profileRepository = get()
            )
        }
        // Each fragment scope resolves its own view model, and because the interactor is a
        // factory, each view model receives a fresh instance.
        scope<LabelsFooterFragment> {
            viewModel {
                LabelsFooterViewModel(
                    interactor = get(),
                    navigator = get(),
                    // The language code is registered in the root scope, not in the fragment scope.
                    lang = getKoin().get(named("language_code")),
                )
            }
        }
    }
}
