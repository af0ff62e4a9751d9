package app.cache.store

import brarono.app.core.data.model.SelectedOutcome

/**
 * The outcomes on the bet coupon, in the order they were picked, with the promo code entered for
 * it. The last picked outcome is the one a one-click bet places. Socket threads update odds while
 * the UI edits the selection, so every member is synchronized.
 */
class SelectedOutcomesCache {

    private val outcomes = mutableListOf<SelectedOutcome>()
    private var lastOutcome: SelectedOutcome? = null
    private var promoCode: String? = null

    @Synchronized
    fun getSelectedOutcomes(): List<SelectedOutcome> = outcomes.toList()

    @Synchronized
    fun getOneClickOutcome(): SelectedOutcome? = lastOutcome

    @Synchronized
    fun getLastOutcomeId(): Long? = lastOutcome?.outcome?.id

    /**
     * An outcome already on the coupon is not added twice, but becomes the last picked one.
     */
    @Synchronized
    fun addOutcome(selectedOutcome: SelectedOutcome) {
        if (selectedOutcome !in outcomes) outcomes += selectedOutcome
        lastOutcome = selectedOutcome
    }

    @Synchronized
    fun removeOutcome(selectedOutcome: SelectedOutcome) {
        outcomes -= selectedOutcome
        if (lastOutcome == selectedOutcome) lastOutcome = null
    }

    @Synchronized
    fun removeOutcomeById(id: Long?) {
        outcomes.removeAll { it.outcome.id == id }
        if (lastOutcome?.outcome?.id == id) lastOutcome = null
    }

    /**
     * Marks the outcome as chosen or not chosen for the bet while it stays on the coupon.
     */
    @Synchronized
    fun toggleOutcome(outcomeId: Long) {
        outcomes.filter { it.outcome.id == outcomeId }
            .forEach { it.outcome.selected = !it.outcome.selected }
    }

    /**
     * Replaces the selection with outcomes read back from storage.
     */
    @Synchronized
    fun restoreOutcomes(restored: List<SelectedOutcome>) {
        outcomes.clear()
        outcomes += restored
        lastOutcome = restored.lastOrNull()
    }

    /**
     * Applies a socket odds update; true when an outcome on the coupon changed. A new odd is
     * flagged until acceptOddChanges.
     */
    @Synchronized
    fun updateOdd(outcomeId: Long, odd: Double, active: Boolean, closed: Boolean): Boolean {
        var changed = false
        outcomes.filter { it.outcome.id == outcomeId }.forEach {
            val outcome = it.outcome
            if (outcome.odd != odd) {
                outcome.odd = odd
                it.isOddChanged = true
                changed = true
            }
            if (outcome.active != active || outcome.closed != closed) {
                outcome.active = active
                outcome.closed = closed
                changed = true
            }
        }
        return changed
    }

    @Synchronized
    fun acceptOddChanges() {
        outcomes.forEach { it.isOddChanged = false }
    }

    /**
     * Drops the result of the last bet attempt (error message and success) of each outcome.
     */
    @Synchronized
    fun clearError() {
        outcomes.forEach { it.clearMakeBetState() }
    }

    /**
     * Back to a coupon that can be edited: no bet result and no pending odd changes.
     */
    @Synchronized
    fun reset() {
        outcomes.forEach {
            it.clearMakeBetState()
            it.isOddChanged = false
        }
    }

    /**
     * A coupon whose bet went through is read-only until it is reset or cleared.
     */
    @Synchronized
    fun isEditable(): Boolean = outcomes.none { it.success }

    @Synchronized
    fun getPromoCode(): String? = promoCode

    @Synchronized
    fun setPromoCode(promoCode: String?) {
        this.promoCode = promoCode
    }

    /**
     * Empties the coupon: outcomes, the one-click outcome and the promo code.
     */
    @Synchronized
    fun clear() {
        outcomes.clear()
        lastOutcome = null
        promoCode = null
    }

    /**
     * Removes the picked outcomes and keeps the promo code.
     */
    @Synchronized
    fun clearSelectedOutcomes() {
        outcomes.clear()
        lastOutcome = null
    }
}
