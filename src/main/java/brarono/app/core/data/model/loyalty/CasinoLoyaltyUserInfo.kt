/*
 * Gson model of a user's casino loyalty progress, with each field matched to a JSON key by
 * SerializedName; only pendingBonuses is read-only and nullable, so code using it must handle a
 * missing list.
 */
package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

data class CasinoLoyaltyUserInfo(
    @SerializedName("currentLevelId")
    var currentLevelId: Int,
    @SerializedName("nextLevelId")
    var nextLevelId: Int,
    @SerializedName("rating")
    var rating: Double,
    @SerializedName("lastCashback")
    var lastCashback: String,
    @SerializedName("quests")
    var quests: List<Quest>,
    @SerializedName("pendingBonuses")
    val pendingBonuses: List<PendingBonus>?
)
