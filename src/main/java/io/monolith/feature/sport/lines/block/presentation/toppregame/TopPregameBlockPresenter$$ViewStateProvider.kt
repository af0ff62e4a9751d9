package io.monolith.feature.sport.lines.block.presentation.toppregame

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.line.LineViewState

/**
 * Supplies the top pre-match block's LineViewState for its view commands; Moxy finds this provider by its
 * "$$ViewStateProvider" name.
 */
class `TopPregameBlockPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return LineViewState()
    }
}
