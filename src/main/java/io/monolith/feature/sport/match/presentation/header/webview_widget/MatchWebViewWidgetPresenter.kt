package io.monolith.feature.sport.match.presentation.header.webview_widget

import app.sport.matchwebview.MatchWebViewView
import brarono.app.core.ui.presentation.BasePresenter

/**
 * A match widget page (field, statistics, grid) shown in the match header: loads its link once and
 * shows the loader until the page has finished.
 */
class MatchWebViewWidgetPresenter(
    private val movieLink: String,
) : BasePresenter<MatchWebViewView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.loadUrl(movieLink)
    }

    fun onPageStarted() {
        viewState.hideContent()
        viewState.showLoading()
    }

    fun onPageFinished() {
        viewState.hideLoading()
        viewState.showContent()
    }
}
