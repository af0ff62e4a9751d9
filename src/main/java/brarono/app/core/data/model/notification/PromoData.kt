/*
 * One promo entry, mapped by Gson and made Parcelable. It is written and read in a fixed order:
 * activationKey, then type, then useMoneyBackRate stored as an int, then moneyBackRate.
 */
package brarono.app.core.data.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromoData(
    @SerializedName("activationKey")
    val activationKey: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("useMoneyBackRate")
    val useMoneyBackRate: Boolean,
    @SerializedName("moneyBackRate")
    val moneyBackRate: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activationKey)
        dest.writeInt(type)
        // The flag is stored as 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (useMoneyBackRate) 1 else 0)
        dest.writeInt(moneyBackRate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoData> {
            // The non-null assertion throws if the parcel holds a null string in the key position.
            override fun createFromParcel(parcel: Parcel) = PromoData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<PromoData>(size)
        }
    }
}
