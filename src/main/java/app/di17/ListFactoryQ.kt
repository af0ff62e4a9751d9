/*
 * Koin definition that supplies a List of Language values taken from BaseAppModule.getPromoItems,
 * ignoring the scope and the parameters.
 */
package app.di17

import app.core.common.Language

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal factory class for List construction.
 */
internal class ListFactoryQ(private val appModule: BaseAppModule) : Function2<Scope, ParametersHolder, List<Language>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): List<Language> = appModule.getPromoItems()
}
