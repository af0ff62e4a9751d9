package app.di17

import androidx.lifecycle.l_2
import app.analytics.AnalyticsErrorListener
import app.analytics.AnalyticsService
import app.coroutines.LocaleManager
import app.coroutines.ThemeManager
import app.repository.AnalyticsAggregator
import app.repository.EventTracker

/**
 * The aggregator receives every AnalyticsService and AnalyticsErrorListener registered in the root
 * scope. If none are registered, it gets empty lists.
 */
private object EventTrackerFactory : Function2<Ju.a_2, Gu.a_2, EventTracker> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): EventTracker {
        return AnalyticsAggregator(
            scope.e(l_2::class, null, null),
            // All registered instances are collected from the root scope
            scope.h().i().f().f(AnalyticsService::class),
            scope.h().i().f().f(AnalyticsErrorListener::class),
            scope.e(LocaleManager::class, null, null),
            scope.e(ThemeManager::class, null, null)
        )
    }
}
