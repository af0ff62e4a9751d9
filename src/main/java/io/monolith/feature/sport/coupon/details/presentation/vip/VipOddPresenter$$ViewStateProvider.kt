package io.monolith.feature.sport.coupon.details.presentation.vip

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
class `VipOddPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * The view state supplied here replaces Moxy's default view state for this presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = VipOddViewState()
}
