/*
 * Holds minimum, average and maximum amounts that Gson reads from JSON under either camelCase or
 * snake_case keys, and lets them pass through a Parcel. writeToParcel writes the three longs in
 * min, avg, max order, and createFromParcel reads them back in that same order.
 */
package brarono.app.core.data.model.coupon.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DefaultAmounts(
    @SerializedName(value = "minAmount", alternate = ["min_amount"])
    var minAmount: Long,
    @SerializedName(value = "avgAmount", alternate = ["avg_amount"])
    var avgAmount: Long,
    @SerializedName(value = "maxAmount", alternate = ["max_amount"])
    var maxAmount: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultAmounts> = object : Parcelable.Creator<DefaultAmounts> {
            // The longs are read by position, so reordering either side alone swaps the amounts,
            // for example min and max.
            override fun createFromParcel(source: Parcel): DefaultAmounts? {
                return source.run {
                    DefaultAmounts(
                        readLong(),
                        readLong(),
                        readLong()
                    )
                }
            }

            override fun newArray(size: Int): Array<DefaultAmounts?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(minAmount)
            writeLong(avgAmount)
            writeLong(maxAmount)
        }
    }
}
