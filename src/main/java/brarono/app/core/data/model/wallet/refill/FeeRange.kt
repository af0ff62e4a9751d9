/*
 * Describes one amount band and its fee. Both bounds are inclusive, and the defaults cover 0 up to
 * Double.MAX_VALUE. Fields are parcelled in a fixed order, and the bounds carry no null flag
 * because they are never null.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable

data class FeeRange(
        private val amountStart: Double = 0.0,
        private val amountEnd: Double = Double.MAX_VALUE,
        val feePercent: Double?,
        val feeDescription: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()
    )

    fun inAmountRange(amount: Double?): Boolean {
        // With start 100 and end 500, both 100 and 500 match but 500.01 does not. A null amount
        // never matches.
        return amount != null && amountStart <= amount && amount <= amountEnd
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The read order in the parcel constructor is start, end, flagged percent, then
            // description, and it must track this.
            writeDouble(amountStart)
            writeDouble(amountEnd)
            // A leading 0/1 flag marks whether the nullable value follows
            if (feePercent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(feePercent)
            }
            writeString(feeDescription)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeeRange> {
        override fun createFromParcel(parcel: Parcel): FeeRange {
            return FeeRange(parcel)
        }

        override fun newArray(size: Int): Array<FeeRange?> {
            return arrayOfNulls(size)
        }
    }
}
