/*
 * Koin definition whose RealmHandlerFactory comes straight from BaseAppModule.getNavigationConfig,
 * with the scope and the parameters left unused.
 */
package app.di17

import app.coroutines.RealmHandlerFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal factory class for RealmHandlerFactory construction.
 */
internal class DeviceFactoryM(private val appModule: BaseAppModule) : Function2<Scope, ParametersHolder, RealmHandlerFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealmHandlerFactory =
        appModule.getNavigationConfig()
}
