package io.monolith.feature.launcher.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import launcher.ProgressViewState

/**
 * Supplies the launcher's ProgressViewState for LauncherView commands; Moxy finds this provider by
 * its "$$ViewStateProvider" name.
 */
class `LauncherPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ProgressViewState()
    }
}
