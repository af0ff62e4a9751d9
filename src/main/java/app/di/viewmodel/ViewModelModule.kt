package app.di.viewmodel

import base.AppBaseCore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import promo.translations.PromoTranslationsProvider
import promo.translations.PromoTranslationsProviderImpl
import torbenia.ComboBonusViewModel
import torbenia.ComboBonusFragment

class ViewModelModule : AppBaseCore() {
    override fun configure(module: Module) {
        throw AbstractMethodError()
    }

    override val module: Module = org.koin.dsl.module {
        // A new provider is created per lookup, so each view model gets its own instance.
        factory<PromoTranslationsProvider> {
            PromoTranslationsProviderImpl(
                profileRepository = get(),
                translationsRepository = get()
            )
        }

        // The view model is registered inside the scope of ComboBonusFragment
        scope<ComboBonusFragment> {
            // This view model resolves only within a ComboBonusFragment, so its provider, spans,
            // navigator and deep linker must be reachable from that scope or its parents.
            viewModel {
                ComboBonusViewModel(
                    interactor = get(),
                    bonusUtils = get(),
                    navigator = get(),
                    deepLinker = get()
                )
            }
        }
    }
}
