/*
 * Holds a subcategory whose parcel form nests a supercategory, which in turn nests a category,
 * each written inline after the parent's own fields. Both titles are optional, and
 * getReadableTitle resolves them to one string.
 */
package brarono.app.core.data.model.markets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LineSubcategory(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("title_new") val titleNew: String?,
    @SerializedName("line_supercategory") val lineSupercategory: LineSupercategory
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            LineSupercategory.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(titleNew)
        lineSupercategory.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LineSubcategory> {
        override fun createFromParcel(parcel: Parcel): LineSubcategory = LineSubcategory(parcel)

        override fun newArray(size: Int): Array<LineSubcategory?> = arrayOfNulls(size)
    }

    /**
     * Prefers titleNew, then title, then an empty string; for example, titleNew null and title
     * "Cup" gives "Cup".
     */
    fun getReadableTitle(): String = titleNew ?: title ?: ""
}
