/*
 * UrlPayload parsed from the JSON key url and made Parcelable through its single url string. It
 * can also report whether the url points to an external app scheme.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RedirectPayload(
    @SerializedName("url")
    override val url: String?
) : UrlPayload(url), Parcelable {
    override fun isExternalApplication(): Boolean {
        // The regex matches any of the three schemes anywhere in the url, not just at its start. A
        // null url gives false through the == true comparison.
        return url?.contains("phonepe://|paytmmp://|upi://".toRegex()) == true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedirectPayload> = object : Parcelable.Creator<RedirectPayload> {
            override fun createFromParcel(parcel: Parcel): RedirectPayload {
                return RedirectPayload(parcel.readString())
            }

            override fun newArray(size: Int): Array<RedirectPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
