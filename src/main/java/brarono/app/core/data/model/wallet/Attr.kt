/*
 * Holds a wallet attribute: a key, an optional value and an optional list of fee ranges. Gson
 * fills it from JSON, and it can also be passed through Android Parcels. Attr.writeToParcel writes
 * the key, the value, a 0/1 presence flag, then the count and each AdditionalInfo. Attr.CREATOR
 * reads those fields back in the same order and hands each entry to AdditionalInfo.CREATOR, so the
 * writer and the reader must change together.
 */
package brarono.app.core.data.model.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Attr(
        @SerializedName(value = "key") var key: String,
        @SerializedName(value = "value") var value: String?,
        @SerializedName(value = "additionalInfo") val additionalInfoList: List<AdditionalInfo>?
) : Parcelable, Serializable {

    /**
     * Each entry holds a fee string and a from/to pair of doubles, which are read back in the
     * order they are written.
     */
    data class AdditionalInfo(
            @SerializedName(value = "fee") val fee: String,
            @SerializedName(value = "from") val from: Double,
            @SerializedName(value = "to") val to: Double
    ) : Parcelable, Serializable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AdditionalInfo> = object : Parcelable.Creator<AdditionalInfo> {
                override fun createFromParcel(source: Parcel): AdditionalInfo {
                    // The fee is asserted non-null, so a null string at this position throws.
                    return AdditionalInfo(fee = source.readString()!!, from = source.readDouble(), to = source.readDouble())
                }

                override fun newArray(size: Int): Array<AdditionalInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(fee)
                writeDouble(from)
                writeDouble(to)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attr> = object : Parcelable.Creator<Attr> {
            override fun createFromParcel(source: Parcel): Attr {
                val key = source.readString()
                val value = source.readString()
                // A flag of 0 means the list was null, and any other value means a count follows.
                // A count of 0 therefore comes back as an empty list, not null.
                val hasAdditionalInfoList = source.readInt()
                val additionalInfoList = if (hasAdditionalInfoList == 0) {
                    null
                } else {
                    val length = source.readInt()
                    val list = ArrayList<AdditionalInfo>(length)
                    repeat(length) {
                        list.add(AdditionalInfo.CREATOR.createFromParcel(source))
                    }
                    list
                }
                // The key is asserted non-null, so a parcel that holds a null key throws here.
                return Attr(
                        key = key!!,
                        value = value,
                        additionalInfoList = additionalInfoList
                )
            }

            override fun newArray(size: Int): Array<Attr?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(key)
            writeString(value)
            // For two entries this writes 1, then 2, then fee, from and to for each entry.
            if (additionalInfoList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(additionalInfoList.size)
                additionalInfoList.forEach {
                    with(it) {
                        // Inside with(it), this calls the entry's own writeToParcel, which appends
                        // to the same dest.
                        writeToParcel(dest, flags)
                    }
                }

            }
        }
    }
}
