package app.di17

import app.analytics3.HeaderNavAnalyticsTracker
import app.repository.AnalyticsTracker

import kotlin.jvm.functions.Function2

/**
 * Factory for HeaderNavAnalyticsTracker construction.
 */
class ViewModelFactoryZ : Function2<Ju.a_2, Gu.a_2, HeaderNavAnalyticsTracker> {
    /**
     * Each call builds a new tracker from the scope's AnalyticsTracker; parameters are ignored and
     * not passed on.
     */
    override fun invoke(
        scope: Ju.a_2,
        parameters: Gu.a_2,
    ): HeaderNavAnalyticsTracker =
        HeaderNavAnalyticsTracker(
            scope.e<AnalyticsTracker>(AnalyticsTracker::class, null, null),
        )
}
