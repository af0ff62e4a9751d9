/*
 * Returns a new ScreenViewState each time Moxy asks this provider for a view state.
 */
package io.monolith.feature.sport.broadcast.window.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.pip.ScreenViewState

open class `BroadcastInWindowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ScreenViewState()
}
