package app.di17

import org.koin.core.parameter.ParametersHolder
import domain.BetHistoryFilter
import org.koin.core.scope.Scope as KoinScope

/**
 * Creates a new BetHistoryFilter on each call; no dependencies needed.
 */
object BetHistoryFilterFactory : Function2<KoinScope, ParametersHolder, BetHistoryFilter> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): BetHistoryFilter {
        return BetHistoryFilter()
    }
}
