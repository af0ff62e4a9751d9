package app.di17

import app.analytics3.GameCardAnalyticsTracker
import app.repository.AnalyticsTracker

import kotlin.jvm.functions.Function2

/**
 * Factory for GameCardAnalyticsTracker construction.
 */
class ViewModelFactoryV : Function2<Ju.a_2, Gu.a_2, GameCardAnalyticsTracker> {
    /**
     * Each call builds a new tracker; AnalyticsTracker must already be registered in the scope to
     * resolve.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): GameCardAnalyticsTracker {
        return GameCardAnalyticsTracker(scope.e<AnalyticsTracker>(AnalyticsTracker::class, null, null))
    }
}
