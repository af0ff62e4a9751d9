package app.coupon2

import app.sport.freebets.DradalorView
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.response.CouponBooster
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

/**
 * Moxy replays these commands to a reattached view according to their strategy annotations.
 */
interface CouponListView : DradalorView {

    /**
     * With AddToEndSingle only the latest call of each command is kept for replay.
     */
    @AddToEndSingle
    fun showOutcomes(selectedOutcomes: List<SelectedOutcome>,booster: CouponBooster?,)

    @AddToEndSingle
    fun onOddClick(odd: String)

    /** The preset stake checks of the stake panel: the stake is under the minimum, over the maximum, or off the average preset. */
    @OneExecution
    fun showMinAmountError()

    @OneExecution
    fun showMaxAmountError()

    @OneExecution
    fun showAvgAmountError()

    @Skip
    fun showNoInternet()

    @Skip
    fun showUnknownError()

    /** The coupon is loaded again once the page is back on screen. */
    @OneExecution
    fun reloadDataWhenViewIsForeground()
}
