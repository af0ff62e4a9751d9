/*
 * Carries two optional coupon sum limits parsed from JSON by Gson and passes them between Android
 * components as a Parcelable.
 */
package brarono.app.core.data.model.coupon.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Limits(
    @SerializedName("coupon_max_sum_amount") val couponMaxSumAmount: Float?,
    @SerializedName("coupon_express_max_sum_amount") val couponExpressMaxSumAmount: Float?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Limits> = object : Parcelable.Creator<Limits> {
            override fun createFromParcel(parcel: Parcel): Limits {
                return Limits(
                    couponMaxSumAmount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    couponExpressMaxSumAmount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                )
            }

            override fun newArray(size: Int): Array<Limits?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable float is written as a presence flag, either 1 followed by the value or 0
        // alone, so null survives the round trip; createFromParcel reads the flags and values in
        // this same order, so the two methods must change together.
        couponMaxSumAmount?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)

        couponExpressMaxSumAmount?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
    }
}
