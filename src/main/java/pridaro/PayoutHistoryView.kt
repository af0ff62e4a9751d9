/*
 * Declares the commands the presenter sends to the payout history screen and how Moxy replays them
 * when a view reattaches.
 */
package pridaro

import app.core.viewmodel.LoadingView
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

interface PayoutHistoryView : MvpView, LoadingView {
    /**
     * Both methods share the "history" tag, so only the latest of the two is kept for replay.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "history")
    fun showEmptyState()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "history")
    fun showPayouts(payouts: List<PayoutConfirmationInfo>)

    /**
     * Every call stays queued for replay.
     */
    @AddToEnd
    fun addPayouts(payouts: List<PayoutConfirmationInfo>)

    /**
     * Runs once and is not replayed.
     */
    @OneExecution
    fun hideRefreshing()

    @OneExecution
    fun showErrorMessage()
}
