/*
 * Koin factory that supplies a String binding: the analytics user id, read from the
 * AnalyticsTracker each time the factory runs.
 */
package app.di17

import app.repository.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CurrencyCodeFactory : Function2<Scope, ParametersHolder, String> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): String {
        return scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null).getAnalyticsUserId()
    }
}
