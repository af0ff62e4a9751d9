package app.di6

import app.navigation.Navigator
import definitions.BeanDefinition
import definitions.DefinitionBinder
import definitions.Kind
import deps.ViewModelDependencies
import org.koin.dsl.ScopeDSL as ScopeDsl
import org.koin.dsl.module as buildModule
import base.AppBaseCore
import instances.InstanceFactory
import insurance3.InsuranceFragment
import insurance3.InsuranceViewModel
import org.koin.core.module.Module
import options.applyOptions
import parameters.ParametersHolder
import qualifiers.ClassQualifier
import registry.DefaultPlatformTools
import app.repository.TranslationRepository
import scopes.KoinScope
import app.translations.RepositoryTranslationsLoader
import app.translations.TranslationsLoader

class FeatureModule : AppBaseCore() {
    override val module: Module = buildModule {
        val loaderDefinition: KoinScope.(ParametersHolder) -> TranslationsLoader = {
            RepositoryTranslationsLoader(get(TranslationRepository::class, null, null))
        }
        val rootQualifier = DefaultPlatformTools.rootQualifier()
        // Factory kind gives a new instance on each lookup; it is reused for the view model below.
        val kind = Kind.Factory
        val loaderFactory = InstanceFactory(
            BeanDefinition(rootQualifier, TranslationsLoader::class, null, loaderDefinition, kind, emptyList())
        )
        // The loader is registered in the root scope, so any scope can resolve it.
        registerFactory(loaderFactory)
        DefinitionBinder(this, loaderFactory)

        // The view model lives in the scope of the insurance screen.
        val screenQualifier = ClassQualifier(InsuranceFragment::class)
        // Definitions added through this DSL belong to the scope keyed by InsuranceFragment and
        // are resolvable only inside that scope.
        val scopeDsl = ScopeDsl(screenQualifier, this)
        val viewModelDefinition: KoinScope.(ParametersHolder) -> InsuranceViewModel = {
            InsuranceViewModel(
                get(TranslationsLoader::class, null, null),
                get(Navigator::class, null, null),
                get(ViewModelDependencies::class, null, null)
            )
        }
        val scopedModule = scopeDsl.module
        val scopedQualifier = scopeDsl.qualifier
        val viewModelFactory = InstanceFactory(
            BeanDefinition(scopedQualifier, InsuranceViewModel::class, null, viewModelDefinition, kind, emptyList())
        )
        scopedModule.registerFactory(viewModelFactory)
        applyOptions(DefinitionBinder(scopedModule, viewModelFactory), null)
        // The screen qualifier must be recorded, or the scoped module is never declared.
        scopeQualifiers.add(screenQualifier)
    }

    override fun defineModule(module: Module) {
        // The module is built in the property above, so this path is never meant to run.
        throw AbstractMethodError()
    }
}
