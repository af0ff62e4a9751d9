/*
 * Defines the Moxy view commands for the coupon screen. These cover settings, counters, selected
 * outcomes, per-outcome freebets and promo codes, stake errors and connection errors. Each
 * strategy decides what a newly attached view sees. AddToEndSingle replays only the latest call of
 * that command. AddToEnd replays every call in order. OneExecution runs once and is not replayed.
 * Skip is dropped when no view is attached.
 */
package coupon

import app.sport.freebets.DradalorView
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.CouponSettingsOrdinar
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip
import text.ResourceMessage

interface CouponView : DradalorView {
    @AddToEndSingle
    fun showCouponSettings(couponSettings: CouponSettingsOrdinar)

    @AddToEndSingle
    fun showCounters(selectedOutcomesCount: Int, selectedFreebetsCount: Int, lastSelectedFreebetsCount: Int)

    @AddToEndSingle
    fun updateChangedIds(changedIds: Map<Long, Set<Long>>)

    /**
     * Every removal is kept and replayed in order, so outcome-level changes made while detached
     * reach the restored view.
     */
    @AddToEnd
    fun removeOutcome(outcomeId: Long)

    @AddToEnd
    fun showFreebet(outcomeId: Long, dradalor: Dradalor)

    @AddToEnd
    fun clearFreebet(outcomeId: Long)

    /**
     * Input feedback shows once; after recreation it is not shown again.
     */
    @OneExecution
    fun showOutcomeInputState(selectedOutcome: SelectedOutcome, inputState: ResourceMessage, animate: Boolean)

    @AddToEndSingle
    override fun showEmptyState()

    @AddToEndSingle
    fun showSelectedOutcomes(selectedOutcomes: List<SelectedOutcome>, showVipOddButton: Boolean, currency: String, defAmount: Float)

    @AddToEndSingle
    fun clearCoupon()

    @AddToEnd
    fun showPromoCode(outcomeId: Long, promoCode: SportPromoCode)

    @AddToEndSingle
    fun setCouponVisible(isVisible: Boolean)

    /** The preset stake checks of the stake panel: the stake is under the minimum, over the maximum, or off the average preset. */
    @OneExecution
    fun showMinAmountError()

    @OneExecution
    fun showMaxAmountError()

    @OneExecution
    fun showAvgAmountError()

    /**
     * These errors are lost if no view is attached when they occur.
     */
    @Skip
    fun showNoInternet()

    @Skip
    fun showUnknownError()

    /** The coupon is loaded again once the page is back on screen. */
    @OneExecution
    fun reloadDataWhenViewIsForeground()
}
