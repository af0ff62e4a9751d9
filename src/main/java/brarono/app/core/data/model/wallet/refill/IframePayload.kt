/*
 * Wraps a single nullable URL, passes it to UrlPayload, and parcels it as one string. Parcel's
 * writeString and readString carry null themselves, so no 0/1 flag is needed.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable

data class IframePayload(override val url: String?) : UrlPayload(url = url), Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IframePayload> {
        override fun createFromParcel(parcel: Parcel): IframePayload {
            return IframePayload(parcel)
        }

        override fun newArray(size: Int): Array<IframePayload?> {
            return arrayOfNulls(size)
        }
    }
}
