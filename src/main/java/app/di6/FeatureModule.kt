package app.di6

import app.navigation.Navigator
import app.core.deeplink.DeepLinker
import org.koin.dsl.module as buildModule
import base.AppBaseCore
import insurance3.InsuranceFragment
import insurance3.InsuranceViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.TypeQualifier
import app.repository.TranslationRepository
import app.translations.RepositoryTranslationsLoader
import app.translations.TranslationsLoader

class FeatureModule : AppBaseCore() {
    override val module: Module = buildModule {
        // Factory gives a new instance on each lookup; it is reused for the view model below.
        // The loader is registered in the root scope, so any scope can resolve it.
        factory<TranslationsLoader> {
            RepositoryTranslationsLoader(get(TranslationRepository::class, null, null))
        }

        // The view model lives in the scope of the insurance screen: definitions of this scope
        // are resolvable only inside the scope keyed by InsuranceFragment.
        scope(TypeQualifier(InsuranceFragment::class)) {
            factory<InsuranceViewModel> {
                InsuranceViewModel(
                    get(TranslationsLoader::class, null, null),
                    get(Navigator::class, null, null),
                    get(DeepLinker::class, null, null)
                )
            }.onOptions(null)
        }
    }

    override fun defineModule(module: Module) {
        // The module is built in the property above, so this path is never meant to run.
        throw AbstractMethodError()
    }
}
