/*
 * Stateless Koin definition that yields the backendCode of the current language, read at each call
 * from the LocaleManager resolved in the calling scope.
 */
package app.di17

import app.coroutines.LocaleManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal factory class for String construction.
 */
internal object StringFactoryP : Function2<Scope, ParametersHolder, String> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): String =
        scope.get<LocaleManager>(LocaleManager::class, null, null).getLanguage().backendCode
}
