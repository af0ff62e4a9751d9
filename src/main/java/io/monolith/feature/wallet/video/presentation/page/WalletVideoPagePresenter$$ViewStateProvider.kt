package io.monolith.feature.wallet.video.presentation.page

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ui.walletvideo.WalletVideoViewState

/**
 * Supplies the view state of a wallet video page; Moxy finds it by this name.
 */
class `WalletVideoPagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = WalletVideoViewState()
}
