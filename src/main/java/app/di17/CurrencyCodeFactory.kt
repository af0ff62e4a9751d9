package app.di17

import app.repository.AnalyticsTracker
import kotlin.jvm.functions.Function2

private object CurrencyCodeFactory : Function2<Ju.a_2, Gu.a_2, String> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): String {
        // This String binding is the analytics user id taken from the tracker.
        return scope.e<AnalyticsTracker>(AnalyticsTracker::class, null, null).getAnalyticsUserId()
    }
}
