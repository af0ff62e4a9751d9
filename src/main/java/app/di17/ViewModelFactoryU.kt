/*
 * Koin definition that wraps the AnalyticsTracker resolved from the calling scope in a new
 * AuthAnalyticsTracker, leaving the parameters unused.
 */
package app.di17

import app.analytics3.AuthAnalyticsTracker
import app.repository.AnalyticsTracker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for AuthAnalyticsTracker construction.
 */
class ViewModelFactoryU : Function2<Scope, ParametersHolder, AuthAnalyticsTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthAnalyticsTracker {
        // The AnalyticsTracker is taken from its default binding, with no qualifier.
        return AuthAnalyticsTracker(scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null))
    }
}
