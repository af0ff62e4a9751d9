package io.monolith.feature.sport.lines.list.presentation.all

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.alllines.LineListViewState

/**
 * Supplies LineListViewState for the all-lines LinesView commands; Moxy finds this provider by its "$$ViewStateProvider" name.
 */
class `AllLinesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return LineListViewState()
    }
}
