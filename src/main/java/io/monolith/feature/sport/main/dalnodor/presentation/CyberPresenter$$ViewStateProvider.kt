package io.monolith.feature.sport.main.dalnodor.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.filter.ui.FilterCategoriesView

// Moxy finds this provider by its "$$ViewStateProvider" name.
class `CyberPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * The view state supplied here replaces Moxy's default view state for this presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = FilterCategoriesView()
}
