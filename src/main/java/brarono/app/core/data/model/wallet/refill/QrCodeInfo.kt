/*
 * Pair of optional QR code values, a raw string and an image link, both null by default, made
 * Parcelable so it can travel in a Bundle or Intent.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable

data class QrCodeInfo(
    val string: String? = null,
    val imageLink: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes string first, then imageLink, and createFromParcel reads them in the same order. A
     * null value comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(string)
        parcel.writeString(imageLink)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QrCodeInfo> = object : Parcelable.Creator<QrCodeInfo> {
            override fun createFromParcel(parcel: Parcel): QrCodeInfo {
                val string = parcel.readString()
                val imageLink = parcel.readString()
                return QrCodeInfo(string, imageLink)
            }

            override fun newArray(size: Int): Array<QrCodeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
