/*
 * Request body whose Kotlin property rewardPacketId is serialized under the JSON key
 * bonusPacketId.
 */
package brarono.app.core.data.model.wallet.refill

import com.google.gson.annotations.SerializedName

data class CurrentRefillPacketRequest(
    @SerializedName("bonusPacketId") val rewardPacketId: Int?
)
