package io.monolith.feature.wallet.refill.presentation.template_form.mbc_p2p

import app.refill.mbcp2p.ItemsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the Moxy view state that records MbcP2pTemplateView commands for this presenter.
 */
class `MbcP2pTemplatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ItemsViewState()
    }
}
