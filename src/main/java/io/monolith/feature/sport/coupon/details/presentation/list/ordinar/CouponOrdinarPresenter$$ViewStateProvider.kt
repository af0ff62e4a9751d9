package io.monolith.feature.sport.coupon.details.presentation.list.ordinar

import coupon.CouponViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the coupon's single-bets page its CouponViewState; Moxy finds this provider by its
 * "$$ViewStateProvider" name.
 */
class `CouponOrdinarPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return CouponViewState()
    }
}
