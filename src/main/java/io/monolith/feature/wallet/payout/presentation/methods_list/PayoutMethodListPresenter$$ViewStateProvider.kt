package io.monolith.feature.wallet.payout.presentation.methods_list

import app.payout.methods2.PayoutMethodsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state of the payout method list; Moxy finds it by this name.
 */
class `PayoutMethodListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PayoutMethodsViewState()
}
