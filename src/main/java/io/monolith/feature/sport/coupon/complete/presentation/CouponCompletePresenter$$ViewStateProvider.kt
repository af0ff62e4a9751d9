package io.monolith.feature.sport.coupon.complete.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.coupon.insurance.CouponViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
class `CouponCompletePresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * The view state supplied here replaces Moxy's default view state for this presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = CouponViewState()
}
