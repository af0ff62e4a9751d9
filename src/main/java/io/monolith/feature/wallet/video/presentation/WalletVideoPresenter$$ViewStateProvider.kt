package io.monolith.feature.wallet.video.presentation

import app.wallet.video.WalletVideoViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state of the wallet video pager; Moxy finds it by this name.
 */
class `WalletVideoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = WalletVideoViewState()
}
