/*
 * Holds the refill packets that Gson reads from the elements JSON array.
 */
package brarono.app.core.data.model.wallet.refill

import com.google.gson.annotations.SerializedName

data class RefillPackets(
    @SerializedName("elements")
    val packets: List<RefillPacket>
)
