/*
 * A Koin definition that returns the settings object captured at construction on every request,
 * ignoring scope and parameters.
 */
package settings

import alnotix.model.SplashThemeSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsProvider(private val settings: SplashThemeSettings) : Function2<Scope, ParametersHolder, SplashThemeSettings> {

    override fun invoke(
        factory: Scope,
        parametersHolder: ParametersHolder
    ): SplashThemeSettings {
        return settings
    }
}
