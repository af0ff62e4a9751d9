/*
 * Koin factory that creates a MarketsUpdateProcessor configured with the String registered under
 * the name language_code in the root scope. Reaching the root scope needs Koin's internal
 * scopeRegistry API.
 */
@file:OptIn(KoinInternalApi::class)

package app.di17

import org.koin.core.annotation.KoinInternalApi
import app.broadcast.command.MarketsUpdateProcessor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

internal object LanguageCodeFactory : Function2<Scope, ParametersHolder, MarketsUpdateProcessor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MarketsUpdateProcessor {
        // The language code is resolved from the root scope
        val koin = scope.getKoin()
        val qualifier = named("language_code")
        val scopeRegistry = koin.scopeRegistry
        val rootScope = scopeRegistry.rootScope
        // The lookup is typed Any, so the cast below throws if that name is bound to a value that
        // is not a String.
        val string: Any = rootScope.get(String::class, qualifier, null)
        return MarketsUpdateProcessor(string as String)
    }
}
