/*
 * Parcelable, Gson-mapped current refill packet; packetId is nullable, so an absent JSON field
 * reads as null.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentRefillPacket(
    @SerializedName("packetId") val packetId: Int?
) : Parcelable
