package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Where the fields of a payload are sent: the url, relative to the payload base url, and the
 * HTTP method.
 */
data class Action(
    @SerializedName("url")
    val url: String,
    @SerializedName("method")
    val method: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(method)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel) = Action(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Action>(size)
        }
    }
}
