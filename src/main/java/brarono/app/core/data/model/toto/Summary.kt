/*
 * Gson-mapped totals for one drawing: coupon and bet set counts as numbers, while money pool,
 * prize fund and jackpot are nullable strings.
 */
package brarono.app.core.data.model.toto

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("coupons_count")
    var couponsCount: Int,
    @SerializedName("bet_sets_count")
    var betSetsCount: Int,
    @SerializedName("money_pool")
    var moneyPool: String?,
    @SerializedName("prize_fund")
    var prizeFund: String?,
    @SerializedName("jackpot")
    var jackpot: String?
)
