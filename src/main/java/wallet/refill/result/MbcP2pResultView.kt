/*
 * Moxy view contract for the refill result screen.
 */
package wallet.refill.result

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface MbcP2pResultView : MvpView {

    /**
     * Both commands share the "result" tag, so a later call replaces the earlier one and only the
     * latest outcome is replayed.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "result")
    fun showSuccessResult()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "result")
    fun showFailureResult()
}
