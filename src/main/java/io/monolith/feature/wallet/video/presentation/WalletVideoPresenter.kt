package io.monolith.feature.wallet.video.presentation

import app.wallet.video.WalletVideoView
import brarono.app.core.ui.presentation.BasePresenter

/**
 * Presenter of the wallet's video instructions: shows the pages of the videos it was made with, in
 * their order.
 */
class WalletVideoPresenter(
    private val requests: List<String>
) : BasePresenter<WalletVideoView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showVideoUrls(requests)
    }
}
