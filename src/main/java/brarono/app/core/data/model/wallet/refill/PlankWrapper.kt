/*
 * Wraps an optional Plank read by Gson from the "plank" key and parcels it by hand, writing a
 * presence flag before the Plank's own fields.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlankWrapper(
    @SerializedName("plank") val plank: Plank?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks null and a 1 marks a Plank that follows, so createFromParcel must read this
        // flag first or the Plank fields would be misread.
        if (plank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            plank.writeToParcel(parcel, flags)
        }
    }

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<PlankWrapper> {
        override fun createFromParcel(parcel: Parcel): PlankWrapper {
            return PlankWrapper(
                plank = if (parcel.readInt() == 0) null else {
                    Plank.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<PlankWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
