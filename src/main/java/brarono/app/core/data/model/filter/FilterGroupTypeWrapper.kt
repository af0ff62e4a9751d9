/*
 * Lets a FilterArg class travel through a Parcel by writing it as a Serializable and rebuilding
 * the wrapper through CREATOR on the reading side.
 */
package brarono.app.core.data.model.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterGroupTypeWrapper(val groupType: Class<out FilterArg>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(groupType)
    }

    class Creator : Parcelable.Creator<FilterGroupTypeWrapper> {

        override fun createFromParcel(parcel: Parcel): FilterGroupTypeWrapper {
            // Reads the one value writeToParcel wrote, in the same order.
            val groupType = parcel.readSerializable() as Class<out FilterArg>
            return FilterGroupTypeWrapper(groupType)
        }

        override fun newArray(size: Int) = arrayOfNulls<FilterGroupTypeWrapper?>(size)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FilterGroupTypeWrapper> = Creator()
    }
}
