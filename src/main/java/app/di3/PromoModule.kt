/*
 * Registers a Koin module, not created at start, that wires the dev-domain selector: an interactor
 * built anew on each request, and a view model available only inside the DranoRixSelectorDialog
 * scope.
 */
package app.di3

import android.content.Context
import app.bootstrap.ResourceIds
import base.AppBaseCore
import app.dranorix.DranoRixSelectorDialog
import app.dranorix.DevDomainSelectorViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import dev.domain.DevDomainSelectorInteractor
import dev.domain.DevDomainSelectorInteractorImpl

class PromoModule : AppBaseCore() {

    override val module = module(createdAtStart = false) {
        factory {
            // The cast registers the definition under the interface type, so requests for
            // DevDomainSelectorInteractor resolve here.
            DevDomainSelectorInteractorImpl(
                firebaseRemoteConfigRepository = get(),
                domainRepository = get(),
                devDomainSharedPreferenceManager = get(),
                devDomains = get<Context>().resources.getStringArray(ResourceIds.devDomains)
            ) as DevDomainSelectorInteractor
        }

        scope<DranoRixSelectorDialog> {
            // Callers must pass the String parameter when requesting the view model; it becomes
            // resultKey.
            viewModel { (initialDomain: String) ->
                DevDomainSelectorViewModel(
                    interactor = get(),
                    navigator = get(),
                    toastShower = get(),
                    resultKey = initialDomain
                )
            }
        }
    }

    override fun configure(module: Module): Unit = throw AbstractMethodError()

}
