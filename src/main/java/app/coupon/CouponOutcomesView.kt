/*
 * Moxy view that renders the coupon outcome count and betting flags.
 */
package app.coupon

import moxy.MvpView
import moxy.viewstate.strategy.alias.Skip

interface CouponOutcomesView : MvpView {

    /**
     * This call is not kept in view state, so it is not replayed on reattach.
     */
    @Skip
    fun showCouponState(
        couponNumberOutcomes: Int,
        isOneClickBetEnabled: Boolean,
        isAuthorized: Boolean,
        animate: Boolean
    )
}
