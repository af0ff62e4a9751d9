/*
 * Defines the coupon contract, which extends Dismissable. Flows expose selected outcomes, their
 * ids, the expanded flag and default amounts. Plain methods mutate the selection and odds state.
 * Suspending calls place, send or refresh a coupon and update default amounts. Callers can watch
 * the flows while the mutators change the same selection.
 */
package app.repository

import callbacks.Dismissable
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.preview.SendPreview
import brarono.app.core.data.model.coupon.response.CouponResponse
import brarono.app.core.data.model.coupon.response.DefaultAmounts
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem

interface CouponRepository : Dismissable {
    fun observeSelectedOutcomes(): Flow<List<SelectedOutcome>>
    /**
     * Ids come back as a Set, so duplicates collapse and membership checks need no scan of the
     * outcome list.
     */
    fun observeOutcomeIds(): Flow<Set<Long>>
    fun observeExpanded(): Flow<Boolean>
    fun observeDefaultAmounts(): Flow<DefaultAmounts>

    /**
     * The return is nullable, so callers must handle the case where no outcome is returned.
     */
    fun getLastSelectedOutcome(): SelectedOutcome?
    fun getOutcomeId(): Long?
    fun addOutcome(outcome: SelectedOutcome)
    fun removeOutcome(outcomeId: Long)
    fun clearOutcomes()
    /**
     * Unlike sendCoupon, this takes a caller-supplied idempotency key alongside the preview.
     */
    suspend fun placeCoupon(idempotencyKey: String, sendPreview: SendPreview): CouponResponse
    fun acceptOddChanges()
    fun rejectOddChanges()
    fun setExpanded(expand: Boolean)
    fun getPromoCode(): String?
    fun setPromoCode(promoCode: String?)
    /**
     * Accepts a null id yet must return a non-null String, so implementations have to produce some
     * status even for null.
     */
    fun getOutcomeStatus(outcomeId: Long?): String
    fun isEditable(): Boolean
    fun restoreCoupon()
    /**
     * Takes a nullable id, whereas removeOutcome requires a non-null one.
     */
    fun removeOutcomeById(id: Long?)
    fun clearCoupon()
    fun updateOdds(oddItems: List<UpdateOddItem>)
    fun toggleOutcome(outcomeId: Long)
    fun clearSelection()
    fun getSelectedOutcomes(): List<SelectedOutcome>
    suspend fun sendCoupon(sendPreview: SendPreview): CouponResponse
    suspend fun refreshCoupon()
    suspend fun updateDefaultAmounts(updateRequest: DefaultAmounts)
    fun clearCouponError()
    fun resetState()
}
