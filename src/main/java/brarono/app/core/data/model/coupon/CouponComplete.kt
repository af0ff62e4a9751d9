/*
 * Holds the result of a coupon: three flags, an optional error, and bets split into succeeded and
 * failed lists. Parceling is written by hand, so writeToParcel and createFromParcel must keep the
 * same field order: flags, error, then each list as a count followed by its items.
 */
package brarono.app.core.data.model.coupon

import android.os.Parcel
import android.os.Parcelable
import brarono.app.core.data.model.coupon.response.CouponResponse

data class CouponComplete(
    val success: Boolean,
    val isQuickBet: Boolean,
    val isVip: Boolean,
    val error: CouponError?,
    val succeedBets: List<CouponResponse>,
    val failedBets: List<CouponResponse>
) : Parcelable {

    fun isMultipleBets(): Boolean {
        // Counts both lists together, so one succeeded bet plus one failed bet gives 2, which
        // counts as multiple.
        return (succeedBets.size + failedBets.size) > 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (success) 1 else 0)
            writeInt(if (isQuickBet) 1 else 0)
            writeInt(if (isVip) 1 else 0)
            writeParcelable(error, flags)
            writeInt(succeedBets.size)
            // Items are written through CouponResponse's own writeToParcel, not writeParcelable,
            // so no class name is stored and the reader must call CouponResponse.CREATOR directly.
            succeedBets.forEach { it.writeToParcel(parcel, flags) }
            writeInt(failedBets.size)
            failedBets.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CouponComplete> {
            override fun createFromParcel(parcel: Parcel): CouponComplete {
                val success = parcel.readInt() != 0
                val isQuickBet = parcel.readInt() != 0
                val isVip = parcel.readInt() != 0
                val error = parcel.readParcelable<CouponError>(CouponComplete::class.java.classLoader)
                // List(n) builds the elements in order, reading the items that follow the count; a
                // count of 0 gives an empty list.
                val succeedBets = List(parcel.readInt()) { CouponResponse.CREATOR.createFromParcel(parcel) }
                val failedBets = List(parcel.readInt()) { CouponResponse.CREATOR.createFromParcel(parcel) }
                return CouponComplete(success, isQuickBet, isVip, error, succeedBets, failedBets)
            }

            override fun newArray(size: Int): Array<CouponComplete?> {
                return arrayOfNulls(size)
            }
        }
    }
}
