/*
 * Koin definition that builds a LocaleManager from the ConfigService resolved in the calling
 * scope, together with a device locale that BaseAppModule.resolveLocale derives from the Android
 * context.
 */
package app.di17

import app.coroutines.LocaleManager
import app.preferences.ConfigService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

/**
 * Internal factory class for LocaleManager construction.
 */
internal class SessionServiceFactory(private val appModule: BaseAppModule) : Function2<Scope, ParametersHolder, LocaleManager> {
    /**
     * A new LocaleManager is constructed on every invocation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocaleManager =
        LocaleManager(
            languagePreference = scope.get<ConfigService>(ConfigService::class, null, null),
            deviceLocale = appModule.resolveLocale(scope.androidContext())
        )
}
