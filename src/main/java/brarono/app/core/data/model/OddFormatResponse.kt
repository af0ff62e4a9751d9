/*
 * Holds one odds-format option, with its format code, display title and a mutable selected flag,
 * filled through Gson names and passed between Android components as a Parcelable. Its identity id
 * is derived from the format code through OddsFormat.
 */
package brarono.app.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.core.common.OddsFormat

data class OddFormatResponse(
    @SerializedName("format") val format: String,
    @SerializedName("title") val title: String,
    @SerializedName("selected") var selected: Boolean,
) : Parcelable, Identifiable {

    /**
     * The read order must match writeToParcel: format, title, then the selected byte; null strings
     * become empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readByte() != 0.toByte()
    )

    override fun getIdentityId(): Int {
        return OddsFormat.indexOfCode(format)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(format)
        parcel.writeString(title)
        // On reading, any nonzero byte gives true.
        parcel.writeByte(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OddFormatResponse> {
        override fun createFromParcel(parcel: Parcel): OddFormatResponse {
            return OddFormatResponse(parcel)
        }

        override fun newArray(size: Int): Array<OddFormatResponse?> {
            return arrayOfNulls(size)
        }
    }

}
