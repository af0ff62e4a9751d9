package io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.container

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.raldario.CouponViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
class `OverBroadcastContainerPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * The view state supplied here replaces Moxy's default view state for this presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = CouponViewState()
}
