package app.di12

import base.AppBaseCore
import app.core.deeplink.DeepLinker
import bet.insurance.BetInsuranceFragment
import bet.insurance.BetInsuranceViewModel
import app.navigation.Navigator
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import app.text.TranslationSpans
import app.translations2.TranslationsProvider
import app.translations2.TranslationsProviderImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

class ModuleHolder : AppBaseCore() {
    override val module: Module = module {
        // Translations provider as a factory in the root scope: every lookup of
        // TranslationsProvider builds a new instance from the two repositories resolved at that time.
        factory<TranslationsProvider> {
            TranslationsProviderImpl(
                get(UserSettingsRepository::class, null, null) as UserSettingsRepository,
                get(TranslationRepository::class, null, null) as TranslationRepository
            )
        }

        // View model scoped to the insurance fragment: it resolves only inside that fragment's
        // scope.
        scope(TypeQualifier(BetInsuranceFragment::class)) {
            factory<BetInsuranceViewModel> {
                // Resolves the root-scope TranslationsProvider registered above, plus three
                // dependencies defined outside this module.
                BetInsuranceViewModel(
                    get(TranslationsProvider::class, null, null) as TranslationsProvider,
                    get(TranslationSpans::class, null, null) as TranslationSpans,
                    get(Navigator::class, null, null) as Navigator,
                    get(DeepLinker::class, null, null) as DeepLinker
                )
            }.onOptions(null)
        }
    }
}
