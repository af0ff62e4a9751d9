/*
 * Gson fills a Country from JSON, and Android moves it between components as a Parcelable.
 * writeToParcel flattens the fields in constructor order, and CREATOR rebuilds them in that same
 * order, so the two must always change together.
 */
package brarono.app.core.data.model.location

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A country of the registration and phone forms: its ISO codes, flag id (for the flag image URL),
 * phone prefix and sample number, and the currency that goes with it.
 */
data class Country(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("alpha2") val alpha2: String,
    @SerializedName("alpha3") val alpha3: String,
    @SerializedName("flagId") val flagId: String,
    @SerializedName("phonePrefix") val phonePrefix: Int,
    @SerializedName("phoneSample") val phoneSample: String,
    @SerializedName("currency") val currency: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(alpha2)
        dest.writeString(alpha3)
        dest.writeString(flagId)
        dest.writeInt(phonePrefix)
        dest.writeString(phoneSample)
        // currency is the one nullable field; writeString records a null, so readString hands null
        // back.
        dest.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            // Reads follow the write order: the id, four strings, the prefix, the sample, then
            // currency. A null read for a non-null string becomes an empty string through orEmpty,
            // while currency keeps its null.
            override fun createFromParcel(source: Parcel): Country = Country(
                source.readLong(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readInt(),
                source.readString().orEmpty(),
                source.readString()
            )

            override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
        }
    }
}
