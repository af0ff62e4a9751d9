/*
 * Preset amount offered as a quick choice, identified by key and flagged when it is the default.
 * value is a var, so holders can change it after parsing.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuickTip(
    @SerializedName("isDefault") val isDefault: Boolean,
    @SerializedName("key") val key: String,
    @SerializedName("value") var value: Double,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, with true written as 1 and false as 0. On reading, any
        // non-zero value counts as true.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(key)
        parcel.writeDouble(value)
    }

    companion object {
        /**
         * Shared key constant that callers can compare against a tip's key.
         */
        const val LAST_REFILL_KEY = "lastRefill"

        @JvmField val CREATOR: Parcelable.Creator<QuickTip> = object : Parcelable.Creator<QuickTip> {
            override fun createFromParcel(parcel: Parcel): QuickTip {
                val isDefault = parcel.readInt() != 0
                // key is never null when written, so this assertion fails only on a parcel that
                // writeToParcel did not produce.
                val key = parcel.readString()!!
                val value = parcel.readDouble()
                return QuickTip(isDefault, key, value)
            }

            override fun newArray(size: Int): Array<QuickTip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
