/*
 * Stateless Koin definition that builds a new ThemeManager from the Koin application's Android
 * context and the BuildSettings resolved in the calling scope.
 */
package app.di17

import app.bootstrap.BuildSettings
import app.coroutines.ThemeManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

/**
 * Internal factory class for ThemeManager construction.
 */
internal object OwnerFactoryL : Function2<Scope, ParametersHolder, ThemeManager> {
    /**
     * BuildSettings is resolved through its default binding, with no qualifier and no parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThemeManager =
        ThemeManager(
            context = scope.androidContext(),
            themeProvider = scope.get<BuildSettings>(BuildSettings::class, null, null),
        )
}
