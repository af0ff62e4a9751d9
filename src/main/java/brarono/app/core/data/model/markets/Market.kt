/*
 * Holds a market's id, title, outcome count, group ids and weight, parsed by Gson and parcelled
 * with the group list as a length-prefixed run of longs. outcomeCount and groups can change after
 * creation.
 */
package brarono.app.core.data.model.markets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Market(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("outcome_count")
    var outcomeCount: Int,
    @SerializedName("groups")
    val groups: MutableList<Long>,
    @SerializedName("weight")
    val weight: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<Long>().apply {
            // The count written by writeToParcel says how many longs follow; for example, groups
            // [7, 9] is stored as 2, 7, 9, and an empty list writes 0 and reads back empty.
            val groupsCount = parcel.readInt()
            repeat(groupsCount) {
                val groupId = parcel.readLong()
                add(groupId)
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeInt(outcomeCount)
        parcel.writeInt(groups.size)
        groups.forEach { parcel.writeLong(it) }
        parcel.writeInt(weight)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Market> {
        override fun createFromParcel(parcel: Parcel): Market {
            return Market(parcel)
        }

        override fun newArray(size: Int): Array<Market?> {
            return arrayOfNulls(size)
        }
    }
}
