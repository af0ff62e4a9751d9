/*
 * A Koin definition that builds the splash theme repository from the Android context.
 * androidContext fails if Koin was started without one.
 */
package settings

import app.alnotix.SplashThemeRepository
import app.alnotix.SplashThemeRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoreFactory : Function2<Scope, ParametersHolder, SplashThemeRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SplashThemeRepository {
        return SplashThemeRepositoryImpl(scope.androidContext())
    }
}
