package app.di17

import app.analytics3.DrawerAnalyticsTracker
import app.repository.AnalyticsTracker

import kotlin.jvm.functions.Function2

/**
 * Factory for DrawerAnalyticsTracker construction.
 */
class ViewModelFactoryY : Function2<Ju.a_2, Gu.a_2, DrawerAnalyticsTracker> {
    /**
     * Each call builds a new tracker; AnalyticsTracker must already be registered in the scope to
     * resolve.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): DrawerAnalyticsTracker {
        return DrawerAnalyticsTracker(scope.e<AnalyticsTracker>(AnalyticsTracker::class, null, null))
    }
}
