/*
 * Key, value and hint triple read from JSON by Gson and written to an Android Parcel so it can be
 * passed through a Bundle or Intent.
 */
package brarono.app.core.data.model.wallet.payout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Pattern(
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        var value: String,
        @SerializedName("hint")
        var hint: String) : Parcelable {

    /**
     * Parcel fields are positional, so this key, value, hint order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(hint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pattern> {
        /**
         * The non-null assertions throw if any of the three strings was written as null.
         */
        override fun createFromParcel(parcel: Parcel): Pattern {
            return Pattern(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Pattern?> {
            return arrayOfNulls(size)
        }
    }
}
