package brarono.app.core.data.model

import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode

/**
 * Equality and hash use only outcome and live, so two selections of the same outcome match even
 * when amount, dradalor or error state differ.
 */
data class SelectedOutcome(
    val outcome: Outcome,
    val live: Boolean
) {

    var typeTitle: String = ""
    var groupTitle: String = ""
    var title: String = ""
    var subTitle: String = ""
    var amount: Float = 0f
    var sportIcon: String? = null
    var maxAmount: Double = 0.0
    var errorMessage: String? = null
    var success: Boolean = false
    var promocodes: List<SportPromoCode> = listOf()
    var isExclusiveOdds: Boolean = false
    var freebets: List<Dradalor> = listOf()
    var selectedDradalor: Dradalor? = null
    var enteredPromoCode: String? = null
    var isOddChanged: Boolean = false

    /**
     * Resets only the result of the last bet attempt; amount, promo and dradalor choices are kept.
     */
    fun clearMakeBetState() {
        errorMessage = null
        success = false
    }

    /**
     * Null when no promo code was entered or none in promocodes has that activation key.
     */
    val selectedPromoCode: SportPromoCode?
        get() {
            return promocodes.find { it.activationKey == enteredPromoCode }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedOutcome) return false

        if (outcome != other.outcome) return false
        if (live != other.live) return false

        return true
    }

    override fun hashCode(): Int {
        var result = outcome.hashCode()
        result = 31 * result + live.hashCode()
        return result
    }
}
