/*
 * Groups refill packets with an optional current packet and writes both into a Parcel by hand.
 * writeToParcel writes a count, then each packet, then a 0 or 1 flag, followed by the current
 * packet only when the flag is 1. createFromParcel reads in exactly that order, so any change to
 * one side must be matched on the other.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PacketsInfo(
    val refillPackets: List<RefillPacket>,
    val currentRefillPacket: CurrentRefillPacket?,
) : Parcelable {
    companion object {

        /**
         * Gives a value with no packets and no current packet.
         */
        fun getEmptyInstance(): PacketsInfo = PacketsInfo(emptyList(), null)

        @JvmField
        val CREATOR = object : Parcelable.Creator<PacketsInfo> {

            override fun createFromParcel(parcel: Parcel): PacketsInfo {
                val packetsSize = parcel.readInt()
                // The leading count sets how many records follow, e.g. 3 reads three RefillPacket
                // records before the null flag.
                val packetsList = ArrayList<RefillPacket>(packetsSize)
                for (i in 0 until packetsSize) {
                    packetsList.add(RefillPacket.CREATOR.createFromParcel(parcel))
                }
                return PacketsInfo(
                    refillPackets = packetsList,
                    currentRefillPacket = if (parcel.readInt() == 0) null else parcelableCreator<CurrentRefillPacket>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PacketsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(refillPackets.size)
        refillPackets.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (currentRefillPacket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentRefillPacket.writeToParcel(parcel, flags)
        }
    }
}
