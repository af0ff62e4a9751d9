/*
 * Declares the Moxy view contract for the coupon shown over a broadcast. A presenter calls these
 * methods through its view state, and each annotation decides which calls are replayed when a view
 * reattaches.
 */
package io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon

import dradalor.StateView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import brarono.app.core.data.model.coupon.CouponSettingsOverBroadcast
import brarono.app.core.data.model.dradalor.Dradalor
import text.ResourceMessage

interface CouponOverBroadcastView : StateView {
    @AddToEndSingle
    fun showSettings(settings: CouponSettingsOverBroadcast)

    /**
     * This command shares the "state" tag with the other four tagged commands, so a reattached
     * view receives only the latest of them. For example, showPromoCode followed by hidePromoCode
     * replays just hidePromoCode.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "state")
    fun showBonusCounts(promoCodeCount: Int, freebetCount: Int)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "state")
    fun showPlaceholder()

    /**
     * Runs once and is not replayed on reattach, so an old input message is not shown again.
     */
    @OneExecution
    fun showInputState(inputState: ResourceMessage, animate: Boolean = true)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "state")
    fun showFreebet(dradalor: Dradalor)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "state")
    fun showPromoCode(promoCode: String)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "state")
    fun hidePromoCode()

    @OneExecution
    fun showDradalorApplied(dradalor: Dradalor)

    @AddToEndSingle
    fun setBroadcastCouponVisible(show: Boolean)

    @AddToEndSingle
    fun showOutcomeInfo(
        groupTitle: String,
        outcomeTitle: String,
        outcomeTypeTitle: String,
        outcomeOdd: String,
        enabled: Boolean,
    )

    @AddToEndSingle
    fun updateChangedIds(changedIds: Set<Long>)
}
