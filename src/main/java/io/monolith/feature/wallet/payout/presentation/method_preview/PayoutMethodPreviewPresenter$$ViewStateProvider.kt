/*
 * Tells Moxy to back the payout preview presenter with a WalletRefillViewState, creating a new one
 * on each getViewState call.
 */
package io.monolith.feature.wallet.payout.presentation.method_preview

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import wallet.view.WalletRefillViewState

class `PayoutMethodPreviewPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = WalletRefillViewState()
}
