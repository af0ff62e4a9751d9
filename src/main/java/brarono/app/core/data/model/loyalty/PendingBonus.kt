/*
 * Holds one pending bonus parsed by Gson, keeping the amount as the raw string.
 */
package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

data class PendingBonus(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("type")
    val type: String,
) {
    /**
     * Lowercases the type before comparing, so "Cashback" and "CASHBACK" both count as cashback.
     */
    val isCashback: Boolean
        get() = type.lowercase() == "cashback"
}
