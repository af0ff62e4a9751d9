/*
 * Koin factory that assembles the event tracker as an AnalyticsAggregator. It combines the
 * lifecycle, every registered analytics service and error listener, and the locale and theme
 * managers.
 */
package app.di17

import androidx.lifecycle.Lifecycle
import app.analytics.AnalyticsErrorListener
import app.analytics.AnalyticsService
import app.coroutines.LocaleManager
import app.coroutines.ThemeManager
import app.repository.AnalyticsAggregator
import app.repository.EventTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventTrackerFactory : Function2<Scope, ParametersHolder, EventTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventTracker {
        // The service and listener lists come from getAll, so an empty list is passed when none
        // are registered, instead of resolution failing.
        return AnalyticsAggregator(
            scope.get(Lifecycle::class, null, null),
            // All registered instances are collected from the root scope
            scope.getKoin().getAll<AnalyticsService>(),
            scope.getKoin().getAll<AnalyticsErrorListener>(),
            scope.get(LocaleManager::class, null, null),
            scope.get(ThemeManager::class, null, null)
        )
    }
}
