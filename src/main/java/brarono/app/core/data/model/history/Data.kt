/*
 * Models one coupon history record that Gson fills from the JSON keys named in each
 * @SerializedName, then exposes part of it through the CouponData screenshot properties. The four
 * properties declared in the class body are not constructor parameters, so the data class's
 * equals, hashCode, copy and toString ignore them.
 */
package brarono.app.core.data.model.history

import app.coroutines.CouponData
import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.cashout.Cashout

data class Data(

    @SerializedName(value = "id")
    var id: Long,

    @SerializedName(value = "status")
    var status: Int,

    @SerializedName(value = "type")
    var type: String?,

    @SerializedName("type_title")
    var typeTitle: String?,

    @SerializedName(value = "amount")
    var amount: String,

    @SerializedName(value = "win_amount")
    var winAmount: String?,

    @SerializedName(value = "max_amount")
    var maxAmount: String?,

    @SerializedName(value = "max_win_amount")
    var maxWinAmount: String?,

    @SerializedName(value = "cash_out")
    var initialCoefficients: List<InitialCoefficient>?,

    @SerializedName(value = "coefficient")
    var coefficient: Double?,

    @SerializedName(value = "max_coefficient")
    var maxCoefficient: Double?,

    @SerializedName(value = "free")
    var free: Int,

    @SerializedName(value = "is_bonus")
    var isBonus: Boolean,

    @SerializedName(value = "origin")
    var origin: String,

    @SerializedName(value = "bets")
    var bets: List<Bet>?,

    @SerializedName("outcomes_guessed")
    var outcomesGuessed: Int?,

    @SerializedName("toto_drawing")
    var totoDrawing: Map<String, String>?,

    @SerializedName("toto_bet")
    var totoBet: Long?,

    @SerializedName("toto_bet_sets_count")
    var totoBetSetsCount: Int?,

    @SerializedName("created_at")
    var createdAt: Long,

    @SerializedName("updated_at")
    var updatedAt: Long,

    @SerializedName(value = "modifier_logs")
    val modifierLogs: List<ModifierLog>?,

    @SerializedName("insurance")
    var insurances: List<Insurance>?,

    @SerializedName("promo_activations")
    val promoActivations: List<PromoActivation>?
) : CouponData {

    var possibleCashout: Cashout? = null

    var possibleInsurance: brarono.app.core.data.model.insurance.Insurance? = null

    var oddTitle = ""

    // Keyed by Long with lists of Bet as values; LinkedHashMap keeps keys in insertion order when
    // iterated.
    var joinedByLineBets = LinkedHashMap<Long, ArrayList<Bet>>()

    // Reads only index 0 of modifierLogs, so with two logs the second is ignored; returns null
    // when the list is null or empty rather than throwing.
    fun getBoosterCoefficient(): String? {
        return if (!modifierLogs.isNullOrEmpty())
            modifierLogs[0].beforeData.additionalCoefficient
        else null
    }


    // Pairs an optional modifier name with a snapshot of the coupon values captured before that
    // modifier applied.
    data class ModifierLog(
        @SerializedName("before_data")
        val beforeData: BeforeData,

        @SerializedName("modifier")
        val modifier: String?,
    ) {

        /**
         * These JSON keys are camelCase, unlike the snake_case keys of the outer record;
         * additionalCoefficient is non-null in Kotlin, so it is what getBoosterCoefficient
         * returns.
         */
        data class BeforeData(
            @SerializedName("additionalCoefficient")
            val additionalCoefficient: String,

            @SerializedName("amount")
            val amount: String?,

            @SerializedName("coefficient")
            val coefficient: String?,

            @SerializedName("winAmount")
            val winAmount: String?,
        )
    }

    override val screenShotInitialCoefficients: List<InitialCoefficient>?
        get() = initialCoefficients

    override val screenShotBetAmount: String
        get() = amount

    // The interface needs a non-null String, so a missing win_amount becomes an empty string.
    override val screenShotWinAmount: String
        get() = winAmount?:""

    override val screenShotDateCreatedAt: Long
        get() = createdAt

    override val screenShotCouponStatus: Int
        get() = status

    override val screenShotOddTitle: String
        get() = oddTitle

    override val screenShotBets: List<Bet>?
        get() = bets


    // Falls back to an empty string when type_title is absent.
    override val screenShotTypeCoupon: String
        get() = typeTitle ?: ""


}
