/*
 * Holds a category's id, title, code and optional sport icon name, mapped from JSON by Gson and
 * written into a Parcel as four fields in declaration order.
 */
package brarono.app.core.data.model.markets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LineCategory(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("code") val code: String,
    @SerializedName("image_name") val sportIcon: String?
) : Parcelable {
    /**
     * The non-null asserts hold because writeToParcel writes title and code only from non-null
     * properties; sportIcon may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(sportIcon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LineCategory> {
        override fun createFromParcel(parcel: Parcel): LineCategory = LineCategory(parcel)

        override fun newArray(size: Int): Array<LineCategory?> = arrayOfNulls(size)
    }
}
