package io.monolith.feature.sport.lines.block.presentation.favorite

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.line.view.LineViewState

/**
 * Supplies the favourite lines block's LineViewState for its view commands; Moxy finds this provider by its
 * "$$ViewStateProvider" name.
 */
class `FavoriteLinesBlockPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return LineViewState()
    }
}
