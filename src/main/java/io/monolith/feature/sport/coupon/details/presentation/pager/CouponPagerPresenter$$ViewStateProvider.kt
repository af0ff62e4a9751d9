package io.monolith.feature.sport.coupon.details.presentation.pager

import coupon.pager.PagerViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the coupon pager's PagerViewState; Moxy finds this provider by its
 * "$$ViewStateProvider" name.
 */
class `CouponPagerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PagerViewState()
    }
}
