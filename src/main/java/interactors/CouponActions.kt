/*
 * Declares coupon reads (the last selection, all selections and a flow of them) and commands to
 * toggle, add, remove or replace outcomes, clear, sync and apply odd updates. CouponActionsImpl
 * implements it.
 */
package interactors

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.Line
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem

interface CouponActions {
    val currentOutcome: SelectedOutcome?
    val selectedOutcomes: List<SelectedOutcome>
    val selectedOutcomesFlow: Flow<List<SelectedOutcome>>

    fun toggleOutcome(line: Line, outcome: Outcome)

    fun addOutcome(line: Line, outcome: Outcome)

    fun removeOutcome(outcomeId: Long)

    fun replaceOutcomes(outcomes: Map<Line, Outcome>)

    fun clearCoupon()

    fun deleteAllSelectedOutcomes(isManually: Boolean = false)

    fun clearOutcomes()

    fun refreshCoupon()

    fun restoreCoupon()

    fun reset()

    /**
     * syncCoupon is the only suspending member, so it must be called from a coroutine.
     */
    suspend fun syncCoupon()

    fun applyOddUpdates(oddItems: List<UpdateOddItem>)
}
