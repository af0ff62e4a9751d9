/*
 * Koin definition that wraps the AnalyticsTracker resolved from the calling scope in a new
 * DrawerAnalyticsTracker, leaving the parameters unused.
 */
package app.di17

import app.analytics3.DrawerAnalyticsTracker
import app.repository.AnalyticsTracker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for DrawerAnalyticsTracker construction.
 */
class ViewModelFactoryY : Function2<Scope, ParametersHolder, DrawerAnalyticsTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DrawerAnalyticsTracker {
        // The AnalyticsTracker is taken from its default binding, with no qualifier.
        return DrawerAnalyticsTracker(scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null))
    }
}
