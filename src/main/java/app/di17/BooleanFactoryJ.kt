/*
 * Koin definition that supplies a Boolean by delegating to BaseAppModule.isDeprecatedOsVersion,
 * ignoring the scope and the parameters.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal factory class for Boolean construction.
 */
internal class BooleanFactoryJ(private val appModule: BaseAppModule) : Function2<Scope, ParametersHolder, Boolean> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Boolean = appModule.isDeprecatedOsVersion()
}
