package io.monolith.feature.sport.lines.list.presentation.line

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.betting.lines.BetLinesViewState

/**
 * Supplies BetLinesViewState for the lines LinesView commands; Moxy finds this provider by its "$$ViewStateProvider" name.
 */
class `LinesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return BetLinesViewState()
    }
}
