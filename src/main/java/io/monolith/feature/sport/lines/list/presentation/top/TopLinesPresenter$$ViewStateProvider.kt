package io.monolith.feature.sport.lines.list.presentation.top

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.line.view2.LineListViewState

/**
 * Supplies LineListViewState for the top lines LineListView commands; Moxy finds this provider by its "$$ViewStateProvider" name.
 */
class `TopLinesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return LineListViewState()
    }
}
