/*
 * Koin definition function that creates DeserializationIssueTypeAdapterFactory from the
 * NonFatalLoggerSettingsProvider found in the calling scope.
 */
package app.di17

import app.deserialization.DeserializationIssueTypeAdapterFactory
import org.koin.core.parameter.ParametersHolder
import app.repository.NonFatalLoggerSettingsProvider
import org.koin.core.scope.Scope as KoinScope

internal object ParserSingleton : (KoinScope, ParametersHolder) -> DeserializationIssueTypeAdapterFactory {

    /**
     * Each call yields a new factory, and resolution throws if the provider has no unqualified
     * binding.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): DeserializationIssueTypeAdapterFactory =
        DeserializationIssueTypeAdapterFactory(
            scope.get<NonFatalLoggerSettingsProvider>(NonFatalLoggerSettingsProvider::class, null, null)
        )
}
