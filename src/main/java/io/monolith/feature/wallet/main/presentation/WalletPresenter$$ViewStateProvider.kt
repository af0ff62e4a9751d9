package io.monolith.feature.wallet.main.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.wallet.ui.WalletView

// Moxy finds this provider by its "$$ViewStateProvider" name.
class `WalletPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * The view state supplied here replaces Moxy's default view state for this presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = WalletView()
}
