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

class ModuleHolder : AppBaseCore() {
    override val module: Eu.a_2 = Ku.b {
        // Translations provider as a factory in the root scope
        val definition = Au.a_2(
            Iu.c_2.e.a(),
            TranslationsProvider::class,
            null,
            {
                // A factory definition, so every lookup of TranslationsProvider builds a new
                // instance from the two repositories resolved at that time.
                TranslationsProviderImpl(
                    e(UserSettingsRepository::class, null, null) as UserSettingsRepository,
                    e(TranslationRepository::class, null, null) as TranslationRepository
                )
            },
            Au.d_2.Factory,
            emptyList()
        )
        val instanceFactory = Cu.a_2(definition)
        f(instanceFactory)
        // The definition must be passed to f before Au.e_2 links it to this module; both steps use
        // the same instanceFactory.
        Au.e_2(this, instanceFactory)

        // View model scoped to the insurance fragment
        val qualifier = Hu.d_2(BetInsuranceFragment::class)
        // The builder ties the scope to BetInsuranceFragment, so the view model below resolves
        // only inside that fragment's scope.
        val builder = Ku.c_2(qualifier, this)
        val scopeModule = builder.a()
        val scopeQualifier = builder.b()
        val viewModelDefinition = Au.a_2(
            scopeQualifier,
            BetInsuranceViewModel::class,
            null,
            {
                // Resolves the root-scope TranslationsProvider registered above, plus three
                // dependencies defined outside this module.
                BetInsuranceViewModel(
                    e(TranslationsProvider::class, null, null) as TranslationsProvider,
                    e(TranslationSpans::class, null, null) as TranslationSpans,
                    e(Navigator::class, null, null) as Navigator,
                    e(DeepLinker::class, null, null) as DeepLinker
                )
            },
            Au.d_2.Factory,
            emptyList()
        )
        val viewModelFactory = Cu.a_2(viewModelDefinition)
        scopeModule.f(viewModelFactory)
        Fu.b(Au.e_2(scopeModule, viewModelFactory), null)
        // Records the fragment qualifier on this module after its scoped factory is registered.
        d().add(qualifier)
    }
}
