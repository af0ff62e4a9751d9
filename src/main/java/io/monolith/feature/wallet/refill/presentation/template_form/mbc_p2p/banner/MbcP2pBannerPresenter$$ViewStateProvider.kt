package io.monolith.feature.wallet.refill.presentation.template_form.mbc_p2p.banner

import banner.MbcP2pBannerViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the Moxy view state that records MbcP2pBannerView commands for this presenter.
 */
class `MbcP2pBannerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return MbcP2pBannerViewState()
    }
}
