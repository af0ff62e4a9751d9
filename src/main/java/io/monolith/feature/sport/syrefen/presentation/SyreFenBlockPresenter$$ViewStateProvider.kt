package io.monolith.feature.sport.syrefen.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.ui.daily.SyreFenViewState

/**
 * Supplies the express of the day block's SyreFenViewState for its view commands; Moxy finds this provider by its
 * "$$ViewStateProvider" name.
 */
class `SyreFenBlockPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SyreFenViewState()
    }
}
