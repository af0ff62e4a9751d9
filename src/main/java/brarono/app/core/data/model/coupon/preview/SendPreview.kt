/*
 * Builds the Gson request body for a coupon preview from selected outcomes. The companion
 * factories turn one outcome (ordinar or quick bet) or several (express or system) into Bet
 * entries holding each outcome id and odd. They also set the type, amount and optional dradalor,
 * promo and bonus fields. Every factory sets isFree to false and acceptOdds to null. hasLive is
 * @Transient, so Gson leaves it out of the body and it only records whether an outcome is live.
 */
package brarono.app.core.data.model.coupon.preview

import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.SelectedOutcome

data class SendPreview(
        @SerializedName("bets")
        var bets: List<Bet>,
        @SerializedName("type")
        var type: String,
        @SerializedName("acceptOdds")
        var acceptOdds: String?,
        @SerializedName("amount")
        var amount: Float,
        @SerializedName("isFree")
        var isFree: Boolean,
        @SerializedName("dradalorId")
        var dradalorId: Long? = null,
        @SerializedName("promoActivationKey")
        var promoCode: String? = null,
        @SerializedName("bonusIdentifier")
        var bonusIdentifier: String? = null,
        @Transient
        var hasLive: Boolean? = null
) {

    /**
     * Returns the bet only when the list holds exactly one; an empty list or several bets give
     * null.
     */
    fun getSingleBet(): Bet? {
        return bets.singleOrNull()
    }

    companion object {
        /**
         * A selected dradalor overrides the entered stake, and its id is sent with it; isFree stays
         * false even then.
         */
        fun createForOrdinar(outcome: SelectedOutcome): SendPreview {
            // Unlike the other factories, this one copies the outcome's isExclusiveOdds flag into
            // the bet.
            val bets = listOf(
                    Bet(
                            outcomeId = outcome.outcome.id,
                            odd = outcome.outcome.odd.toDouble(),
                            isExclusiveOdds = outcome.isExclusiveOdds
                    )
            )
            // hasLive comes from this single outcome's live flag.
            return SendPreview(
                    bets = bets,
                    type = "ordinar",
                    acceptOdds = null,
                    amount = outcome.selectedDradalor?.amount ?: outcome.amount,
                    isFree = false,
                    dradalorId = outcome.selectedDradalor?.id,
                    promoCode = outcome.enteredPromoCode,
                    bonusIdentifier = null,
                    hasLive = outcome.live
            )
        }

        /**
         * The stake comes from the caller, and any dradalor or promo code on the outcome is
         * ignored; isExclusiveOdds keeps its false default.
         */
        fun createForQuickBet(outcome: SelectedOutcome, amount: Float): SendPreview {
            val bets = listOf(
                    Bet(
                            outcomeId = outcome.outcome.id,
                            odd = outcome.outcome.odd.toDouble()
                    )
            )
            return SendPreview(
                    bets = bets,
                    type = "ordinar",
                    acceptOdds = null,
                    amount = amount,
                    isFree = false,
                    dradalorId = null,
                    promoCode = null,
                    bonusIdentifier = null,
                    hasLive = outcome.live
            )
        }

        fun createForSystemOrExpress(
                couponType: String,
                outcomes: List<SelectedOutcome>,
                amount: Float,
                promoCode: String?,
                dradalorId: Long?,
                bonusIdentifier: String?
        ): SendPreview {
            // Adds one Bet per outcome, in input order; an empty list gives no bets.
            val betList = mutableListOf<Bet>()
            outcomes.forEach {
                betList.add(
                        Bet(
                                outcomeId = it.outcome.id,
                                odd = it.outcome.odd.toDouble())
                )
            }
            // A system type gets a suffix from the outcome count, so system with 4 outcomes
            // becomes system_2_4; other types pass unchanged. hasLive is true if any outcome is
            // live.
            return SendPreview(
                    bets = betList,
                    type = if (couponType == "system") "${couponType}_2_${outcomes.size}" else couponType,
                    acceptOdds = null,
                    amount = amount,
                    isFree = false,
                    dradalorId = dradalorId,
                    promoCode = promoCode,
                    bonusIdentifier = bonusIdentifier,
                    hasLive = outcomes.any { it.live }
            )
        }
    }
}
