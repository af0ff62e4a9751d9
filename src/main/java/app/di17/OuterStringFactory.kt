/*
 * Provides a String dependency returned by the module's getApiBaseUrl; scope and parameters are
 * not used.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

class OuterStringFactory(private val module: BaseAppModule) : Function2<KoinScope, ParametersHolder, String> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): String {
        return module.getApiBaseUrl()
    }
}
