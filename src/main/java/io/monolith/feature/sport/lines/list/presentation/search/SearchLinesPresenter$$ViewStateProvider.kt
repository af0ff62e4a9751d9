package io.monolith.feature.sport.lines.list.presentation.search

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.lines.presentation.LinesViewState

/**
 * Supplies LinesViewState for the SearchLinesView commands; Moxy finds this provider by its "$$ViewStateProvider" name.
 */
class `SearchLinesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return LinesViewState()
    }
}
