package app.payout.dispute

import app.core.viewmodel.ContentView
import app.core.viewmodel.LoadingView
import brarono.app.core.data.model.payout.welvovel.PayoutDetailsForDispute
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * View of a P2P payout dispute: the payout's details, with the loading and content states.
 */
interface PayoutDisputeView : MvpView, LoadingView, ContentView {

    @AddToEndSingle
    fun setupDescription(description: PayoutDetailsForDispute)
}
