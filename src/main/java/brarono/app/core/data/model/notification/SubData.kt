/*
 * Gson model with the single nullable field "mode", parcelled as one string.
 */
package brarono.app.core.data.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubData(
    @SerializedName("mode")
    val mode: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubData> {
            // readString returns null when null was written, so a null mode survives the round
            // trip.
            override fun createFromParcel(parcel: Parcel) = SubData(parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<SubData>(size)
        }
    }
}
