/*
 * Supplies the Moxy view state for MbcP2pResultPresenter: each getViewState call returns a new
 * MbcP2pResultViewState.
 */
package io.monolith.feature.wallet.refill.presentation.template_form.mbc_p2p.result

import wallet.refill.result.MbcP2pResultViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MbcP2pResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return MbcP2pResultViewState()
    }
}
