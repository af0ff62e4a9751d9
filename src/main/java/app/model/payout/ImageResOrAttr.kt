/*
 * Carries an optional image resource id and an optional theme attribute id across an Android
 * Parcel, writing each as a presence flag plus value that the nested creator reads back in the
 * same order.
 */
package app.model.payout

import android.os.Parcel
import android.os.Parcelable

data class ImageResOrAttr(
    val resId: Int? = null,
    val resAttrId: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        resId.let {
            if (null == it) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        resAttrId.let {
            if (null == it) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
    }

    class ImageResOrAttrCreator : Parcelable.Creator<ImageResOrAttr> {

        /**
         * Kotlin evaluates these arguments left to right, each reading a flag and then a value
         * only when the flag is non-zero; resId=null, resAttrId=5 was written as 0,1,5 and reads
         * back unchanged.
         */
        override fun createFromParcel(parcel: Parcel) = ImageResOrAttr(
            if (0 == parcel.readInt()) null else parcel.readInt(),
            if (0 == parcel.readInt()) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<ImageResOrAttr?>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImageResOrAttr> = ImageResOrAttrCreator()
    }
}
