package app.modules

import app.packets.di2.PacketsDiComponent
import io.monolith.feature.launcher.presentation.LauncherPresenter
import launcher2.LauncherFragment
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal class LauncherModule : PacketsDiComponent() {

    override fun Module.defineDependencies() {

        scope<LauncherFragment> {

            // Scoped to a LauncherFragment scope, so addSplashTheme from the first resolution in
            // that scope is the one used. Later parameters are ignored.
            scoped { (addSplashTheme: Boolean) ->
                LauncherPresenter(
                    appVersion = getKoin().get<String>(named("version_name")),
                    appRepository = get(),
                    ssoAuthInteractor = get(),
                    navigator = get(),
                    appEnvironment = get(),
                    shouldShowSplashTheme = addSplashTheme && !getKoin().get<Boolean>(named("huawei_build")),
                    showDeprecatedOsVersionDialog = getKoin().get<Boolean>(named("deprecated_os_version")),
                    splashThemeConfigurator = get(),
                )
            }
        }
    }
}
