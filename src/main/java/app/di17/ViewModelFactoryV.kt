/*
 * Koin definition that wraps the AnalyticsTracker resolved from the calling scope in a new
 * GameCardAnalyticsTracker, leaving the parameters unused.
 */
package app.di17

import app.analytics3.GameCardAnalyticsTracker
import app.repository.AnalyticsTracker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for GameCardAnalyticsTracker construction.
 */
class ViewModelFactoryV : Function2<Scope, ParametersHolder, GameCardAnalyticsTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GameCardAnalyticsTracker {
        // The AnalyticsTracker is taken from its default binding, with no qualifier.
        return GameCardAnalyticsTracker(scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null))
    }
}
