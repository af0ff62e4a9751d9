/*
 * Holds a drawing's number and status as read by Gson from the JSON keys "status" and "number",
 * and can be passed between Android components as a Parcel.
 */
package brarono.app.core.data.model.toto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DrawNumberAndStatus(
    @SerializedName("status")
    val status: String,
    @SerializedName("number")
    val number: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes status before number, so createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(status)
            writeInt(number)
        }
    }

    companion object CREATOR : Parcelable.Creator<DrawNumberAndStatus> {
        override fun createFromParcel(parcel: Parcel): DrawNumberAndStatus {
            // The !! throws if the parcel holds a null string where status is expected.
            return DrawNumberAndStatus(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<DrawNumberAndStatus?> {
            return arrayOfNulls(size)
        }
    }

}
