/*
 * Tells Moxy to back the payout flow container presenter with a PayoutMethodFlowViewState,
 * creating a new one on each getViewState call.
 */
package io.monolith.feature.wallet.payout.presentation.method_flow_container

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import payoutflow.PayoutMethodFlowViewState

class `PayoutMethodFlowContainerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = PayoutMethodFlowViewState()
}
