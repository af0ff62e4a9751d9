package app.di17

import app.analytics3.AuthAnalyticsTracker
import app.repository.AnalyticsTracker

import kotlin.jvm.functions.Function2

/**
 * Factory for AuthAnalyticsTracker construction.
 */
class ViewModelFactoryU : Function2<Ju.a_2, Gu.a_2, AuthAnalyticsTracker> {
    /**
     * Each call builds a new tracker; AnalyticsTracker must already be registered in the scope.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): AuthAnalyticsTracker {
        return AuthAnalyticsTracker(scope.e<AnalyticsTracker>(AnalyticsTracker::class, null, null))
    }
}
