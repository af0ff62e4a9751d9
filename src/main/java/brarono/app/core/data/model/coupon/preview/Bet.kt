/*
 * One outcome in a preview request, which Gson writes as outcome_id, odd and is_exclusive_odds;
 * odd may be null.
 */
package brarono.app.core.data.model.coupon.preview

import com.google.gson.annotations.SerializedName

data class Bet(
        @SerializedName("outcome_id")
        var outcomeId: Long,
        @SerializedName("odd")
        var odd: Double?,
        @SerializedName("is_exclusive_odds")
        var isExclusiveOdds: Boolean = false
)
