/*
 * Models a coupon history reply with totals and a coupon list, in which a coupon counts as running
 * when its status is 100.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class HistoryResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("coupons_win_amount")
    var couponsWinAmount: CouponsWinAmount,
    @SerializedName("coupons_bets_amount")
    var couponsBetsAmount: CouponsWinAmount,
    @SerializedName("data")
    var data: List<Data>,
) {
    var displayCurrency: String? = null

    /**
     * Recomputed on each read; statuses 100, 200, 100 yield the first and third ids.
     */
    val runningCouponIds get() = data.filter { it.status == 100 }.map { it.id }

    fun hasRunningCoupons() = data.any { it.status == 100 }
}
