/*
 * Carries an enable flag, a minimum amount and a maximum coefficient that Gson reads from JSON,
 * and passes them through a Parcel. The write side and the read side must keep the same field
 * order.
 */
package brarono.app.core.data.model.coupon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExclusiveOdds(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("minAmount")
    val minAmount: Double,
    @SerializedName("maxCoefficient")
    val maxCoefficient: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExclusiveOdds> = object : Parcelable.Creator<ExclusiveOdds> {
            override fun createFromParcel(source: Parcel): ExclusiveOdds? {
                // The boolean travels as an int, so any nonzero value reads back as true, while
                // writeToParcel writes only 1 or 0.
                return ExclusiveOdds(
                    enable = source.readInt() != 0,
                    minAmount = source.readDouble(),
                    maxCoefficient = source.readDouble()
                )
            }

            override fun newArray(size: Int): Array<ExclusiveOdds?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(if (enable) 1 else 0)
            writeDouble(minAmount)
            writeDouble(maxCoefficient)
        }
    }
}
