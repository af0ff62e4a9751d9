/*
 * Refill details for a web view: page url, method name, amount and currency, all non-null strings
 * passed up to RefillMethodWebViewInfo and made Parcelable. Amount is kept as text, not as a
 * number.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable

data class RedirectInfo(
        override val url: String,
        override val methodName: String,
        override val amount: String,
        override val currency: String
) : RefillMethodWebViewInfo(url, methodName, amount, currency), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The four strings are written in constructor order, and createFromParcel reads them back in
     * that order. Reordering only one side would swap the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(methodName)
        parcel.writeString(amount)
        parcel.writeString(currency)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RedirectInfo> = object : Parcelable.Creator<RedirectInfo> {

            override fun createFromParcel(parcel: Parcel): RedirectInfo {
                // Each read is asserted non-null, which matches the non-null fields that
                // writeToParcel stores.
                val url = parcel.readString()!!
                val methodName = parcel.readString()!!
                val amount = parcel.readString()!!
                val currency = parcel.readString()!!
                return RedirectInfo(url, methodName, amount, currency)
            }

            override fun newArray(size: Int): Array<RedirectInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
