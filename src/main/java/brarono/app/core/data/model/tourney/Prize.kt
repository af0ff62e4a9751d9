/*
 * Models a tourney prize that Gson maps from JSON and that Android passes between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * titleTranslation is never written to the parcel.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Prize(
    @SerializedName("place") val place: Int?,
    @SerializedName("count") val count: String?,
    @SerializedName("type") val type: String,
    @SerializedName("range") val range: List<Int>?,
    @SerializedName("title") var title: String? = null,
    @SerializedName("translateKey") var translateKey: String? = null
) : Parcelable {

    /**
     * This is declared in the class body, so it is left out of equals, hashCode, copy and the
     * parcel. An unparceled Prize starts with "".
     */
    var titleTranslation: CharSequence = ""

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (place == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(place)
        }
        parcel.writeString(count)
        parcel.writeString(type)
        if (range == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many ints follow.
            // For example, range [1, 3] writes 1, 2, 1, 3.
            parcel.writeInt(range.size)
            for (value in range) {
                parcel.writeInt(value)
            }
        }
        parcel.writeString(title)
        parcel.writeString(translateKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Prize> {
        override fun createFromParcel(parcel: Parcel): Prize {
            // Reads must follow the write order exactly: flag, place, count, type, range, title,
            // translateKey.
            val place = if (parcel.readInt() == 0) null else parcel.readInt()
            val count = parcel.readString()
            // The !! requires that the parcel holds a non-null type string.
            val type = parcel.readString()!!
            var range: ArrayList<Int>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                range = ArrayList(size)
                for (i in 0 until size) {
                    range.add(parcel.readInt())
                }
            }
            val title = parcel.readString()
            val translateKey = parcel.readString()
            return Prize(place, count, type, range, title, translateKey)
        }

        override fun newArray(size: Int): Array<Prize?> {
            return arrayOfNulls(size)
        }
    }

}
