package settings

import alnotix.model.AlnotixSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsProvider(private val settings: AlnotixSettings) : Function2<Scope, ParametersHolder, AlnotixSettings> {

    override fun invoke(
        factory: Scope,
        parametersHolder: ParametersHolder
    ): AlnotixSettings {
        return settings
    }
}
