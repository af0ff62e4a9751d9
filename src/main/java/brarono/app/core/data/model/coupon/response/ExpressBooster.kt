/*
 * Describes booster settings from JSON: an enable flag, coefficients kept as strings, and minimum
 * and maximum event counts. They pass through a Parcel in a fixed order that createFromParcel and
 * writeToParcel mirror.
 */
package brarono.app.core.data.model.coupon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExpressBooster(
    @SerializedName("enable")
    var enable: Boolean,
    @SerializedName("coefficient")
    var coefficient: String,
    @SerializedName("minEventCoefficient")
    var minEventCoefficient: String,
    @SerializedName("minEvents")
    var minEvents: Int,
    @SerializedName("maxEvents")
    var maxEvents: Int
) : Parcelable {
    /**
     * These titles are declared outside the constructor, so they are not written to the Parcel and
     * are not part of equals or copy. A restored instance starts with empty strings.
     */
    var coeffTitle = ""

    var minCoeffTitle = ""
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpressBooster> = object : Parcelable.Creator<ExpressBooster> {
            override fun createFromParcel(source: Parcel): ExpressBooster? {
                // The !! on both strings throws if the parcel holds null at either position.
                return ExpressBooster(
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<ExpressBooster?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(if (enable) 1 else 0)
            writeString(coefficient)
            writeString(minEventCoefficient)
            writeInt(minEvents)
            writeInt(maxEvents)
        }
    }
}
