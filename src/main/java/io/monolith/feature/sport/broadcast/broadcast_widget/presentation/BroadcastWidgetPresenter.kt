package io.monolith.feature.sport.broadcast.broadcast_widget.presentation

import app.coroutines.subscribeFlow
import app.match.broadcast.BroadcastInteractor
import app.mvp.main.SportWebView
import app.navigation.Navigator
import brarono.app.core.ui.presentation.BasePresenter
import moxy.presenterScope

/**
 * The broadcast player of a match: plays the broadcast the match screen opened (and each one
 * opened later), shows the loader until the page has loaded, and in fullscreen lays the line's
 * outcomes over the video.
 */
class BroadcastWidgetPresenter(
    private val interactor: BroadcastInteractor,
    private val navigator: Navigator,
) : BasePresenter<SportWebView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showCurrentBroadcast()
        presenterScope.subscribeFlow(
            flow = interactor.broadcastChanges(),
            doAction = { showCurrentBroadcast() }
        )
    }

    private fun showCurrentBroadcast() {
        val url = interactor.currentBroadcast()?.first ?: return
        viewState.showTranslation(url)
    }

    fun onPageStarted() {
        viewState.hideContent()
        viewState.showLoading()
    }

    fun onPageFinished() {
        viewState.hideLoading()
        viewState.showContent()
    }

    /** The broadcast page failed to load: the player stays hidden. */
    fun onPageHttpError() {
        viewState.hideLoading()
        viewState.hideContent()
    }

    fun onFullscreenChanged(fullscreen: Boolean) {
        if (fullscreen) viewState.showFullscreenLine(interactor.currentBroadcast()?.second?.lineId)
        else viewState.hideFullscreen()
    }

    fun onBackPressed() {
        navigator.navigateBack()
    }
}
