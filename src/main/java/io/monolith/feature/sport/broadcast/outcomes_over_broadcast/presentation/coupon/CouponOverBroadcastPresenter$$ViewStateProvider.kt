/*
 * Gives Moxy a CouponOverBroadcastViewState for the coupon presenter, which keeps its view
 * commands and replays them to a reattached view by strategy.
 */
package io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon

import app.broadcast.coupon.CouponOverBroadcastViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
open class `CouponOverBroadcastPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = CouponOverBroadcastViewState()
}
