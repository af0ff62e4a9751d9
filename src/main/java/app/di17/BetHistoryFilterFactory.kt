package app.di17

import org.koin.core.parameter.ParametersHolder
import app.games.BetHistoryFilter
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope as KoinScope

/**
 * Creates a new BetHistoryFilter on each call from the app context and the scope's preferences.
 */
object BetHistoryFilterFactory : Function2<KoinScope, ParametersHolder, BetHistoryFilter> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): BetHistoryFilter {
        return BetHistoryFilter(
            context = p1.androidContext(),
            sharedPreferences = p1.get()
        )
    }
}
