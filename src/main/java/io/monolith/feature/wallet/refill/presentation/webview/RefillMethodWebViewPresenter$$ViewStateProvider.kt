/*
 * Supplies the Moxy view state for RefillMethodWebViewPresenter by returning a new
 * RefillMethodWebViewState on every getViewState call.
 */
package io.monolith.feature.wallet.refill.presentation.webview

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import refill.webview.RefillMethodWebViewState

class `RefillMethodWebViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RefillMethodWebViewState()
    }
}
