/*
 * Holds one casino provider as read by Gson from the JSON keys and flattens it into an Android
 * Parcel. writeToParcel and createFromParcel must keep the same field order: id, name, a presence
 * flag with optional position, image, banner, badges.
 */
package brarono.app.core.data.model.casino

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CasinoProvider(
    @SerializedName("id")
    var id: Long,

    @SerializedName("name")
    var name: String,

    @SerializedName("position")
    var position: Int?,

    @SerializedName("image")
    var image: String?,

    @SerializedName("banner")
    var banner: String?,

    @SerializedName("badges")
    var badges: List<String>?
) : Parcelable {

    /**
     * True only when badges holds the exact string NEWEST; a null or empty list gives false.
     */
    fun isNew() = badges?.any { it == "NEWEST" } ?: false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // Writes 0 for a missing position, or 1 followed by the value, so null survives the round
        // trip; position 5 becomes 1, 5.
        parcel.writeInt(if (position == null) 0 else 1)
        position?.let {
            parcel.writeInt(it)
        }
        parcel.writeString(image)
        parcel.writeString(banner)
        parcel.writeStringList(badges)
    }

    companion object CREATOR : Parcelable.Creator<CasinoProvider> {
        override fun createFromParcel(parcel: Parcel): CasinoProvider {
            return CasinoProvider(
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CasinoProvider?> {
            return arrayOfNulls(size)
        }
    }
}
