/*
 * Holds a currency's numeric code and alias as parsed by Gson, and can be written to and rebuilt
 * from a Parcel.
 */
package brarono.app.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("code") var id: Int,
    @SerializedName("alias") var alias:String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, then alias; createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(alias)
    }
    companion object CREATOR: Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            // The !! turns the nullable readString result into the non-null alias, and throws if a
            // null was read.
            return Currency(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
