package io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon

import app.broadcast.coupon.CouponRaldaRioViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
open class `CouponRaldaRioPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = CouponRaldaRioViewState()
}
