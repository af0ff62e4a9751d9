package io.monolith.feature.sport.coupon.system_calculation.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.express.ExpressViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
class `CouponSystemCalculationPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * The view state supplied here replaces Moxy's default view state for this presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = ExpressViewState()
}
