/*
 * Moxy view contract for the express coupon, extending CouponListView. The strategy annotations
 * decide which calls are stored and replayed when a view reattaches: most keep only their latest
 * call, and scrollToBoosterView runs only once.
 */
package lk

import app.coupon2.CouponListView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import brarono.app.core.data.model.coupon.CouponSettingsExpress
import brarono.app.core.data.model.dradalor.Dradalor

interface ExpressCouponView : CouponListView {

    /**
     * AddToEndSingle keeps only the latest call of this method for replay.
     */
    @AddToEndSingle
    fun setLoadingVisible(show: Boolean)

    @AddToEndSingle
    fun onOutcomesChanged(changedIds: Set<Long>)

    /**
     * Not replayed on reattach, so the popup and highlight appear only once per request.
     */
    @OneExecution
    fun scrollToBoosterView()

    @AddToEndSingle
    fun applyDradalor(dradalor: Dradalor)

    @AddToEndSingle
    fun showCouponSettings(couponSettings: CouponSettingsExpress)

    /**
     * Show and hide share one tag, so only the latest of either call is replayed, whatever the
     * dradalorId.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "active_dradalor")
    fun showFreebetActive(dradalorId: Long)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "active_dradalor")
    fun hideFreebetActive(dradalorId: Long)
}
