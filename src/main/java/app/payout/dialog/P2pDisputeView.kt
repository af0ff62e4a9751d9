/*
 * Declares the commands the dispute presenter sends to its view, which Moxy replays to a
 * re-attached view according to each command's strategy.
 */
package app.payout.dialog

import app.core.viewmodel.ContentView
import app.core.viewmodel.ErrorView
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

interface P2pDisputeView : MvpView, ContentView, ErrorView {
    /**
     * All three share the tag "mode", so the view state keeps only the latest of them and a
     * recreated view shows just that one screen.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "mode")
    fun showPayoutInfo(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "mode")
    fun showPayoutDetails(payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "mode")
    fun showDisputeDetails(ticketId: Long, payoutInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout)

    /**
     * Runs once and is not replayed after the view is recreated.
     */
    @OneExecution
    fun dismiss()
}
