/*
 * Holds a user's loyalty summary mapped by Gson from mostly snake-case JSON keys; every field is
 * mutable, the points amount stays text and the cashback exchange rates are doubles.
 */
package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Only selectedBonusType is read from a camel-case JSON key.
 */
data class UserLoyaltyInfo(
    @SerializedName("uncompleted_count")
    var uncompletedCount: Int,
    @SerializedName("active_points_amount")
    var activePointsAmount: String,
    @SerializedName("loyalty_title")
    var loyaltyTitle: String,
    @SerializedName("user_loyalty_level")
    var userLoyaltyLevel: Int,
    @SerializedName("cashback_point_charge_exchange_rate")
    var chargeExchangeRate: Double,
    @SerializedName("cashback_point_payout_exchange_rate")
    var payoutExchangeRate: Double,
    @SerializedName("selectedBonusType")
    var selectedBonusType: String
)
