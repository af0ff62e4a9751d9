/*
 * UrlPayload variant that carries only a nullable url and makes it Parcelable. A null url is
 * written and read back as null.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable

data class RedirectInNewTabPayload(
    override val url: String?
) : UrlPayload(url), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The url is the whole parcel content, so createFromParcel reads exactly one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedirectInNewTabPayload> =
            object : Parcelable.Creator<RedirectInNewTabPayload> {
                override fun createFromParcel(parcel: Parcel): RedirectInNewTabPayload {
                    return RedirectInNewTabPayload(parcel.readString())
                }

                override fun newArray(size: Int): Array<RedirectInNewTabPayload?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
