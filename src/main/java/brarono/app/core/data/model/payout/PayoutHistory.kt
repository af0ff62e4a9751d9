/*
 * Holds one page of payout history as Gson reads it from JSON.
 */
package brarono.app.core.data.model.payout

import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo

/**
 * The JSON key items fills payouts, while offset, limit and total are taken as sent and not
 * checked against the list size.
 */
data class PayoutHistory(
    @SerializedName("items") val payouts: List<PayoutConfirmationInfo>,
    @SerializedName("offset") val offset: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("total") val total: Int,
)
