/*
 * Holds a supercategory with its parent category, parsed by Gson and parcelled as id, then title,
 * then the category's own fields, so LineSubcategory can embed it inline.
 */
package brarono.app.core.data.model.markets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LineSupercategory(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("line_category")
    val lineCategory: LineCategory
) : Parcelable {
    /**
     * Reads mirror writeToParcel: id, then title, then the category consumes its four fields from
     * the same parcel position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        LineCategory.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        lineCategory.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LineSupercategory> {
        override fun createFromParcel(parcel: Parcel): LineSupercategory {
            return LineSupercategory(parcel)
        }

        override fun newArray(size: Int): Array<LineSupercategory?> {
            return arrayOfNulls(size)
        }
    }
}
