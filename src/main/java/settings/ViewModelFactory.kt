package settings

import androidx.lifecycle.Lifecycle
import app.navigation.Navigator
import app.repository.ActivityStateStore
import app.repository.FileStorage
import app.repository.LauncherProgressTracker
import alnotix.model.AlnotixSettings
import app.alnotix.AlnotixRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import alnotix.configurator.AlnotixConfigurator
import alnotix.configurator.AlnotixConfiguratorImpl

object ViewModelFactory : Function2<Scope, ParametersHolder, AlnotixConfigurator> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AlnotixConfigurator {
        return AlnotixConfiguratorImpl(
            scope.androidApplication(),
            scope.get<AlnotixSettings>(),
            scope.get<AlnotixRepository>(),
            scope.get<FileStorage>(),
            scope.get<LauncherProgressTracker>(),
            scope.get<ActivityStateStore>(),
            scope.get<Navigator>(),
            scope.getKoin().get<Boolean>(named("huawei_build")),
            scope.get<Lifecycle>()
        )
    }
}
