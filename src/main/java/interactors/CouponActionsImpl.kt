/*
 * Implements coupon actions by delegating to CouponRepository, which owns all coupon state. Only
 * user selections and manual clears send EventTracker events. toggleOutcome and replaceOutcomes
 * first remove any selected outcome with the same lineId, then add the new one.
 */
package interactors

import app.analytics.AnalyticsEvent
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.Line
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import app.repository.CouponRepository
import app.repository.EventTracker

class CouponActionsImpl(
    private val couponRepository: CouponRepository,
    private val analyticsRepository: EventTracker,
) : CouponActions {
    /**
     * These getters query the repository on every access, so this class keeps no local copy that
     * could go stale.
     */
    override val currentOutcome: SelectedOutcome?
        get() = couponRepository.getLastSelectedOutcome()

    override val selectedOutcomes: List<SelectedOutcome>
        get() = couponRepository.getSelectedOutcomes()

    override val selectedOutcomesFlow: Flow<List<SelectedOutcome>>
        get() = couponRepository.observeSelectedOutcomes()

    override fun toggleOutcome(line: Line, outcome: Outcome) {
        couponRepository.getSelectedOutcomes().find { it.outcome.lineId == outcome.lineId }?.let {
            couponRepository.removeOutcome(it.outcome.id)
            // Picking the outcome that is already selected only deselects it
            if (it.outcome.id == outcome.id) return
        }
        val selectedOutcome = SelectedOutcome(outcome, line.isLive)
        couponRepository.addOutcome(selectedOutcome)
        trackOutcomeSelected(selectedOutcome, line)
    }

    /**
     * Unlike toggleOutcome, this does not remove a pick on the same line and sends no analytics.
     */
    override fun addOutcome(line: Line, outcome: Outcome) {
        val selectedOutcome = SelectedOutcome(outcome, line.isLive)
        couponRepository.addOutcome(selectedOutcome)
    }

    override fun removeOutcome(outcomeId: Long) {
        couponRepository.removeOutcome(outcomeId)
    }

    override fun replaceOutcomes(outcomes: Map<Line, Outcome>) {
        // The snapshot is taken once, so the lookup below cannot see outcomes added earlier in
        // this loop.
        val currentCoupon = couponRepository.getSelectedOutcomes()
        outcomes.forEach { (line, outcome) ->
            currentCoupon.find { it.outcome.lineId == outcome.lineId }?.let {
                couponRepository.removeOutcome(it.outcome.id)
            }
            val addedOutcome = SelectedOutcome(outcome, line.isLive)
            couponRepository.addOutcome(addedOutcome)
            // Each replacement is tracked exactly like a toggle selection.
            trackOutcomeSelected(addedOutcome, line)
        }
    }

    /**
     * clearCoupon calls the repository's clearOutcomes, while clearOutcomes below calls its
     * clearCoupon.
     */
    override fun clearCoupon() {
        couponRepository.clearOutcomes()
    }

    /**
     * Both branches clear the coupon error; only a manual call also sends ClearCoupon.
     */
    override fun deleteAllSelectedOutcomes(isManually: Boolean) {
        if (isManually) {
            // The flag is true if any current selection is live.
            val live = couponRepository.getSelectedOutcomes().any { it.live }
            couponRepository.clearCouponError()
            analyticsRepository.sendEvent(AnalyticsEvent.ClearCoupon(live))
        } else {
            couponRepository.clearCouponError()
        }
    }

    override fun clearOutcomes() {
        couponRepository.clearCoupon()
    }

    /**
     * refreshCoupon rejects odd changes, restoreCoupon accepts them, reset calls the repository's
     * restoreCoupon and syncCoupon calls its refreshCoupon.
     */
    override fun refreshCoupon() {
        couponRepository.rejectOddChanges()
    }

    override fun restoreCoupon() {
        couponRepository.acceptOddChanges()
    }

    override fun reset() {
        couponRepository.restoreCoupon()
    }

    override suspend fun syncCoupon() {
        couponRepository.refreshCoupon()
    }

    override fun applyOddUpdates(oddItems: List<UpdateOddItem>) {
        couponRepository.updateOdds(oddItems)
    }

    /**
     * Sends two events in this order: SetCoefficientForBets with the line category, then
     * AddToCoupon with the live flag.
     */
    private fun trackOutcomeSelected(
        selected: SelectedOutcome,
        line: Line,
    ) {
        analyticsRepository.sendEvent(
            AnalyticsEvent.SetCoefficientForBets(
                line.category,
                selected.outcome
            )
        )
        analyticsRepository.sendEvent(
            AnalyticsEvent.AddToCoupon(
                selected.live,
                selected.outcome
            )
        )
    }
}
