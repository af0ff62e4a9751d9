package io.monolith.feature.sport.syrefen.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.ui.daily.DailyExpressViewState

/**
 * Supplies the express of the day block's DailyExpressViewState for its view commands; Moxy finds this provider by its
 * "$$ViewStateProvider" name.
 */
class `DailyExpressBlockPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DailyExpressViewState()
    }
}
