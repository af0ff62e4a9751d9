/*
 * Koin definition that wraps the AnalyticsTracker resolved from the calling scope in a new
 * HeaderNavAnalyticsTracker, leaving the parameters unused.
 */
package app.di17

import app.analytics3.HeaderNavAnalyticsTracker
import app.repository.AnalyticsTracker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for HeaderNavAnalyticsTracker construction.
 */
class ViewModelFactoryZ : Function2<Scope, ParametersHolder, HeaderNavAnalyticsTracker> {
    /**
     * The AnalyticsTracker is resolved on every call through its default binding, with no
     * qualifier.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): HeaderNavAnalyticsTracker =
        HeaderNavAnalyticsTracker(
            scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null),
        )
}
