/*
 * Carries an optional text as a refill payload and writes its Parcelable form by hand.
 * writeToParcel stores the one string, and CREATOR rebuilds the object through the private
 * constructor, which reads that string back.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OfflinePayload(
    @SerializedName("text")
    val text: String?,
) : RefillPayload(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    private constructor(parcel: Parcel): this(parcel.readString())

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfflinePayload> {
            override fun createFromParcel(parcel: Parcel): OfflinePayload = OfflinePayload(parcel)
            override fun newArray(size: Int): Array<OfflinePayload?> = arrayOfNulls(size)
        }
    }

}
