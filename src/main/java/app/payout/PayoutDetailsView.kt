/*
 * Declares the commands the payout details presenter sends to its view, on top of loading and
 * error handling.
 */
package app.payout

import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PayoutDetailsView : MvpView, LoadingView, ErrorView {

    /**
     * Moxy keeps only the latest call for each method and replays it to a reattached view.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showPayoutInfo(payoutInfo: PayoutConfirmationInfo)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun updateSubTransaction(subTransactionId: Long)
}
