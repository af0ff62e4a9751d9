package io.monolith.feature.sport.lines.list.presentation.subcategory

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import peltaren.LineViewState

/**
 * Supplies LineViewState for the SubCategoryLinesView commands; Moxy finds this provider by its "$$ViewStateProvider" name.
 */
class `SubCategoryLinesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return LineViewState()
    }
}
