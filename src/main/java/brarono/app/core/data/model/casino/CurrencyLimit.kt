/*
 * Holds an optional min and max limit as strings, parcelled by writing both in order and reading
 * them back in that same order.
 */
package brarono.app.core.data.model.casino

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CurrencyLimit(
    @SerializedName("min")
    var min: String?,

    @SerializedName("max")
    var max: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(min)
            writeString(max)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyLimit> {
        /**
         * Reads min then max, mirroring writeToParcel; either may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = CurrencyLimit(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CurrencyLimit?> {
            return arrayOfNulls(size)
        }
    }
}
