package io.monolith.feature.filter.sport.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import symetor.FilterViewState

// Moxy finds this provider by the presenter's class name
open class `SportFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = FilterViewState()
}
