package app.di17

import parameter.ParametersHolder
import domain.BetHistoryFilter
import scope.KoinScope

/**
 * Creates a new BetHistoryFilter on each call; no dependencies needed.
 */
object BetHistoryFilterFactory : Function2<KoinScope, ParametersHolder, BetHistoryFilter> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): BetHistoryFilter {
        return BetHistoryFilter()
    }
}
