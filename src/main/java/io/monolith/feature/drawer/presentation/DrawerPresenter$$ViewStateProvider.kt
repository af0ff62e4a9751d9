package io.monolith.feature.drawer.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.drawer.view.DrawerViewState

/**
 * Supplies the side menu's DrawerViewState for DrawerView commands; Moxy finds this provider by
 * its "$$ViewStateProvider" name.
 */
class `DrawerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DrawerViewState()
    }
}
