package brarono.app.core.data.model.cashout

import com.google.gson.annotations.SerializedName

/**
 * The list can be absent, in which case findById returns null.
 */
data class PossibleCashouts(
        @SerializedName("suggestedAmountList")
        val cashouts: List<Cashout>?
) {

    /**
     * Finds a cashout with a specific id.
     */
    fun findById(id: Long): Cashout? =
            cashouts?.firstOrNull { it.couponId == id }
}
