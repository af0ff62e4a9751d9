package app.coupon2

import app.sport.freebets.DradalorView
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.response.CouponBooster
import moxy.viewstate.strategy.alias.AddToEndSingle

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
}
