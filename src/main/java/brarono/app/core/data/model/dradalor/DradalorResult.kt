/*
 * Writes its single nullable id to a parcel as an int flag, 0 for null or 1 followed by the long,
 * and CREATOR reads those same steps back so null survives the round trip.
 */
package brarono.app.core.data.model.dradalor

import android.os.Parcel
import android.os.Parcelable

/**
 * Result with optional dradalor id to reject.
 */
data class DradalorResult(
    val rejectDradalorId: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rejectDradalorId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(rejectDradalorId)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DradalorResult> = object : Parcelable.Creator<DradalorResult> {
            // When the flag is 0, no long is read, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel): DradalorResult = DradalorResult(
                rejectDradalorId = if (parcel.readInt() == 0) null else parcel.readLong()
            )
            override fun newArray(size: Int): Array<DradalorResult?> = arrayOfNulls(size)
        }
    }
}
