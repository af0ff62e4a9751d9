/*
 * Describes a selectable option with a value, a label and an optional image, parsed by Gson and
 * passed around as either Parcelable or Serializable. The companion object itself serves as
 * CREATOR.
 */
package brarono.app.core.data.model.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Option(
    @SerializedName("value")
    var value: String,
    @SerializedName("label")
    var label: String,
    @SerializedName("image")
    var image: String? = null
): Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<Option> {
        /**
         * value and label are asserted non-null, so a null in either slot throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) =
            Option(parcel.readString()!!, parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Option>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(label)
        parcel.writeString(image)
    }
}
