/*
 * Parcelable holder of a line id, sent through a Parcel as one long.
 */
package brarono.app.core.data.model.match

import android.os.Parcel
import android.os.Parcelable

data class MatchBroadcastInfo(
    val lineId: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(lineId)
    }

    class Creator : Parcelable.Creator<MatchBroadcastInfo> {
        override fun createFromParcel(parcel: Parcel): MatchBroadcastInfo {
            // Must read fields in the same order that writeToParcel writes them.
            return MatchBroadcastInfo(parcel.readLong())
        }

        override fun newArray(size: Int): Array<MatchBroadcastInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android finds by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MatchBroadcastInfo> = Creator()
    }
}
