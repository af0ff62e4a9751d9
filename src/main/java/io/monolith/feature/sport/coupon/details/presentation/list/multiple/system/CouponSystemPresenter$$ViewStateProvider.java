package io.monolith.feature.sport.coupon.details.presentation.list.multiple.system;

import app.coupon.system.CouponViewState;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the coupon's system page its CouponViewState; Moxy finds this provider by its
 * "$$ViewStateProvider" name. Written in Java: the view state's folder does not match its package.
 */
public class CouponSystemPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CouponViewState();
    }
}
