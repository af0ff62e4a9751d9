package io.monolith.feature.wallet.video.presentation.page

import app.navigation.Navigator
import brarono.app.core.ui.presentation.BasePresenter
import ui.walletvideo.WalletVideoView

/**
 * Presenter of one wallet video page: loads the video's address into the page, and closing the
 * page leaves the video screen.
 */
class WalletVideoPagePresenter(
    private val videoRequest: String,
    private val navigator: Navigator
) : BasePresenter<WalletVideoView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.loadUrl(videoRequest)
    }

    fun close() {
        navigator.exit()
    }
}
