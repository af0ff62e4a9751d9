package io.monolith.feature.sport.coupon.details.presentation.list.multiple.express

import lk.ExpressCouponViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the coupon's express page its ExpressCouponViewState; Moxy finds this provider by its
 * "$$ViewStateProvider" name.
 */
class `CouponExpressPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ExpressCouponViewState()
    }
}
