/*
 * Parcelable data for a sport super category, written and read by hand. writeToParcel and the
 * creator must keep the same order: two longs, the title string, a presence int with an optional
 * long, then lineType. Changing one side without the other misreads every later field.
 */
package app.sport.model

import android.os.Parcel
import android.os.Parcelable

data class SuperCategoryInfo(
    val sportId: Long,
    val superCategoryId: Long,
    val superCategoryTitle: String,
    val defaultSubCategoryId: Long?,
    val lineType: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sportId)
        parcel.writeLong(superCategoryId)
        parcel.writeString(superCategoryTitle)
        // A null id writes only 0; an id of 42 writes 1 then 42.
        defaultSubCategoryId?.also {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(lineType)
    }

    class SuperCategoryInfoCreator : Parcelable.Creator<SuperCategoryInfo> {
        override fun createFromParcel(parcel: Parcel) = SuperCategoryInfo(
            sportId = parcel.readLong(),
            superCategoryId = parcel.readLong(),
            superCategoryTitle = parcel.readString()!!,
            defaultSubCategoryId = if (parcel.readInt() == 0) null else parcel.readLong(),
            lineType = parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<SuperCategoryInfo?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperCategoryInfo> = SuperCategoryInfoCreator()
    }
}
