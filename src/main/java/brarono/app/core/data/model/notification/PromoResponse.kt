/*
 * Gson wrapper for "promo_list". It is parcelled as an int count followed by each PromoData in
 * list order, and read back in the same order.
 */
package brarono.app.core.data.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromoResponse(
    @SerializedName("promo_list")
    val list: List<PromoData>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val count = list.size
        dest.writeInt(count)
        for (index in 0 until count) {
            list[index].writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoResponse> {
            override fun createFromParcel(parcel: Parcel) = PromoResponse(
                MutableList(parcel.readInt()) {
                    PromoData.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<PromoResponse>(size)
        }
    }
}
