package io.monolith.feature.sport.webline.presentation

import android.net.Uri
import app.coroutines.launchSafely
import app.coroutines.subscribeFlow
import app.navigation.Navigator
import app.repository.ConnectionMonitor
import app.sport.webline.WebLineView
import app.util.state.LoadState
import brarono.app.core.data.model.sport.WebSportLaunch
import brarono.app.core.ui.presentation.BasePresenter
import moxy.presenterScope
import webline.WebLineInteractor

/**
 * The web line [launch] names: a signed-in user plays it for real; a guest plays the demo, told so
 * by the simple warning, or, where the line needs an account, is asked by the extended warning to
 * log in or sign up. The connection banner shows while offline with the page scrolled to the top,
 * and the page loads again once the connection is back.
 */
class WebLinePresenter(
    private val interactor: WebLineInteractor,
    private val connectionMonitor: ConnectionMonitor,
    private val navigator: Navigator,
    private val launch: WebSportLaunch,
) : BasePresenter<WebLineView>() {

    private var currentUrl: String? = null
    private var connected = true
    private var atTop = true
    private var loadFailed = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.subscribeFlow(
            flow = connectionMonitor.observeConnection(),
            doAction = { isConnected ->
                val reconnected = isConnected && !connected
                connected = isConnected
                viewState.showConnection(!connected && atTop)
                if (reconnected && loadFailed) onRefreshClick()
            }
        )
    }

    fun onViewReady() {
        if (currentUrl != null) return
        when {
            interactor.isAuthorized() -> loadUrl(demo = false)
            launch.requireAuthorization -> viewState.showDialog(LoadState.Idle)
            else -> {
                viewState.showDialog(LoadState.Active)
                loadUrl(demo = true)
            }
        }
    }

    private fun loadUrl(demo: Boolean) {
        presenterScope.launchSafely(
            block = { interactor.getWebSportUrl(launch.name, demo) },
            onStart = { viewState.showLoading() },
            onSuccess = { webSportUrl ->
                val url = webSportUrl.url
                if (url.isNullOrEmpty()) {
                    loadFailed = true
                    viewState.hideLoading()
                    viewState.showError(IllegalStateException("No address for the web line ${launch.name}"))
                } else {
                    loadFailed = false
                    currentUrl = url
                    viewState.loadUrl(url)
                }
            },
            onError = {
                loadFailed = true
                viewState.hideLoading()
                viewState.showError(it)
            }
        )
    }

    fun onUrlChanged(url: String) {
        currentUrl = url
    }

    fun onPageFinished() {
        loadFailed = false
        viewState.hideLoading()
    }

    fun onPageError(uri: Uri) {
        // Only the page itself failing counts; its images and scripts may fail on their own.
        if (uri.toString() == currentUrl) loadFailed = true
        viewState.hideLoading()
    }

    fun onRefreshClick() {
        val url = currentUrl
        if (url == null) {
            onViewReady()
        } else {
            viewState.showLoading()
            viewState.loadUrl(url)
        }
    }

    fun onScrollChanged(atTop: Boolean) {
        this.atTop = atTop
        viewState.showConnection(!connected && atTop)
    }

    fun onNavigationClick() {
        navigator.navigateBack()
    }
}
