/*
 * Holds amount and coefficient limits together with a nested CouponResponse preview. It is
 * parcelled by writing the three doubles and then letting the preview write itself into the same
 * Parcel.
 */
package brarono.app.core.data.model.coupon.response

import android.os.Parcel
import android.os.Parcelable

data class VipOdd(
    val minAmount: Double,
    val minCoefficient: Double = 1.0,
    val maxCoefficient: Double,
    val preview: CouponResponse
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipOdd> = object : Parcelable.Creator<VipOdd> {
            override fun createFromParcel(source: Parcel): VipOdd? {
                return source.run {
                    VipOdd(
                        readDouble(),
                        readDouble(),
                        readDouble(),
                        CouponResponse.CREATOR.createFromParcel(this)
                    )
                }
            }

            override fun newArray(size: Int): Array<VipOdd?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeDouble(minAmount)
            writeDouble(minCoefficient)
            writeDouble(maxCoefficient)
            preview.writeToParcel(dest, flags)
        }
    }
}
