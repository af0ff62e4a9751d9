/*
 * Koin definition that supplies the String returned by BaseAppModule.getApiKey, ignoring the scope
 * and the parameters.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal factory class for String construction.
 */
internal class StringFactoryH(private val appModule: BaseAppModule) : Function2<Scope, ParametersHolder, String> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): String =
        appModule.getApiKey()
}
