/*
 * A Koin definition that builds SplashThemeConfiguratorImpl from the Android application, the
 * splash settings and repository, storage, launcher progress, activity state, navigation and a
 * build flag. The settings and repository come from SettingsModule. The remaining dependencies,
 * including Lifecycle, must be declared elsewhere or resolution fails. SettingsModule marks this
 * definition createdAtStart, so all of these must be resolvable at startup.
 */
package settings

import androidx.lifecycle.Lifecycle
import app.navigation.Navigator
import app.repository.ActivityStateStore
import app.repository.FileStorage
import app.repository.LauncherProgressTracker
import alnotix.model.SplashThemeSettings
import app.alnotix.SplashThemeRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import alnotix.configurator.SplashThemeConfigurator
import alnotix.configurator.SplashThemeConfiguratorImpl

object ViewModelFactory : Function2<Scope, ParametersHolder, SplashThemeConfigurator> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SplashThemeConfigurator {
        return SplashThemeConfiguratorImpl(
            scope.androidApplication(),
            scope.get<SplashThemeSettings>(),
            scope.get<SplashThemeRepository>(),
            scope.get<FileStorage>(),
            scope.get<LauncherProgressTracker>(),
            scope.get<ActivityStateStore>(),
            scope.get<Navigator>(),
            scope.getKoin().get<Boolean>(named("huawei_build")),
            scope.get<Lifecycle>()
        )
    }
}
