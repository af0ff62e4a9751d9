/*
 * Gives Moxy the view state for RefillMethodFlowContainerPresenter, creating a new
 * RefillMethodFlowContainerViewState on each call.
 */
package io.monolith.feature.wallet.refill.presentation.method_flow_container

import jalvora.RefillMethodFlowContainerViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RefillMethodFlowContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RefillMethodFlowContainerViewState()
    }
}
