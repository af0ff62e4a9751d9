/*
 * Holds a line with its match, type code and optional status, filled by Gson from the serialized
 * names and passed between Android components as a Parcel. The match is written inline between id
 * and type, so reads must consume it before type.
 */
package brarono.app.core.data.model.markets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Line(
    @SerializedName("id")
    val id: Long,
    @SerializedName("match")
    val match: Match,
    @SerializedName("type")
    val type: Int,
    @SerializedName("status")
    val status: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        Match.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        // a leading 0 marks a missing status
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        match.writeToParcel(parcel, flags)
        parcel.writeInt(type)
        // A flag int comes before status, so a null status takes one int and a value takes two;
        // for example, status 5 writes 1 then 5.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Line> {
        override fun createFromParcel(parcel: Parcel): Line = Line(parcel)

        override fun newArray(size: Int): Array<Line?> = arrayOfNulls(size)
    }
}
