/*
 * Koin definition that supplies the AppEnvironment returned by BaseAppModule.resolveEnvironment,
 * leaving the scope and the parameters unused.
 */
package app.di17

import app.bootstrap.AppEnvironment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal factory class for AppEnvironment construction.
 */
internal class ConfigFactoryT(private val appModule: BaseAppModule) : Function2<Scope, ParametersHolder, AppEnvironment> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppEnvironment = appModule.resolveEnvironment()
}
