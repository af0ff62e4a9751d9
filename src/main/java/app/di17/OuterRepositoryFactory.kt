/*
 * Provides the BuildSettings dependency by returning whatever the module's getAppConfig yields; it
 * makes no scope lookups and reads no parameters.
 */
package app.di17

import app.bootstrap.BuildSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

class OuterRepositoryFactory(private val module: BaseAppModule) : Function2<KoinScope, ParametersHolder, BuildSettings> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): BuildSettings {
        return module.getAppConfig()
    }
}
