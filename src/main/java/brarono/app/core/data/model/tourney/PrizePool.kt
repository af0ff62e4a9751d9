/*
 * Models a prize pool that Gson parses and Android passes through a Parcel. count is written
 * behind a presence flag, then type, title and image are written as strings, and createFromParcel
 * reads them back in that order. spanRange, titleTranslation and currencyCode are body properties,
 * so they are not parceled and reset to their defaults when unparceled.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.ranges.IntRange

data class PrizePool(
    @SerializedName("count") val count: Long?,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image") val image: String? = null
) : Parcelable {
    var spanRange: IntRange? = null
    var titleTranslation: CharSequence = ""
    var currencyCode: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marks a null count. Otherwise a 1 is followed by the Long value.
        if (count == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(count)
        }
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<PrizePool> {
        override fun createFromParcel(parcel: Parcel): PrizePool {
            return PrizePool(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrizePool?> {
            return arrayOfNulls(size)
        }
    }
}
