package io.monolith.feature.wallet.refill.presentation.methods_list

import app.refill.presentation.RefillViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state of the refill method list; Moxy finds it by this name.
 */
class `RefillMethodListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RefillViewState()
}
