/*
 * Wraps the list that Gson reads from refillMethodList and parcels it as a count followed by each
 * method in list order.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RefillMethods(
    @SerializedName("refillMethodList")
    var refillMethods: List<RefillMethod>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(refillMethods.size)
        refillMethods.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RefillMethods> = object : Parcelable.Creator<RefillMethods> {

            override fun createFromParcel(source: Parcel): RefillMethods {
                // The count written first tells this loop how many RefillMethod entries to read; a
                // count of 0 gives an empty list.
                val refillMethods = 0.until(source.readInt()).map { RefillMethod.CREATOR.createFromParcel(source) }
                return RefillMethods(refillMethods)
            }

            override fun newArray(size: Int) = arrayOfNulls<RefillMethods>(size)

        }

    }

}
