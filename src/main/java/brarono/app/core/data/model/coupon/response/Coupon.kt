/*
 * Holds a coupon decoded by Gson from the JSON keys named in each annotation, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and Creator.createFromParcel reads them back in that same order, so the two must change
 * together. oddTitle stays outside this round trip and comes back empty after unparcelling.
 */
package brarono.app.core.data.model.coupon.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Coupon(
        @SerializedName("id") var id: Long?,
        @SerializedName("type") var type: String,
        @SerializedName("type_title") var typeTitle: String?,
        @SerializedName("origin") var origin: String,
        @SerializedName("coefficient") var coefficient: Double,
        @SerializedName("amount") var amount: Float,
        @SerializedName("win_amount") var winAmount: Float,
        @SerializedName("max_amount") var maxAmount: Float,
        @SerializedName("max_win_amount") var maxWinAmount: Float?,
        @SerializedName("max_coefficient") var maxCoefficient: Float?,
        @SerializedName("created_at") var createdAt: Long?,
        @SerializedName("updated_at") var updatedAt: Long?
) : Parcelable {

    // Not serialized and not written to the parcel
    var oddTitle: String = ""

    /**
     * Parcels carry no field names, so a write added or moved here without a matching read in
     * createFromParcel shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a 0/1 presence flag
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(type)
        // typeTitle is written without a presence flag because Parcel.writeString accepts null and
        // readString returns it.
        parcel.writeString(typeTitle)
        parcel.writeString(origin)
        parcel.writeDouble(coefficient)
        parcel.writeFloat(amount)
        parcel.writeFloat(winAmount)
        parcel.writeFloat(maxAmount)
        val maxWinAmount = this.maxWinAmount
        if (maxWinAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(maxWinAmount)
        }
        val maxCoefficient = this.maxCoefficient
        if (maxCoefficient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(maxCoefficient)
        }
        val createdAt = this.createdAt
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        }
        val updatedAt = this.updatedAt
        if (updatedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updatedAt)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Coupon> {
        /**
         * Each read matches one write, in constructor order. For example, id 42 was written as 1
         * then 42, so readInt gives 1 and readLong gives 42. The !! on type and origin throws if
         * those strings come back null.
         */
        override fun createFromParcel(parcel: Parcel): Coupon = Coupon(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = Creator()
    }
}
