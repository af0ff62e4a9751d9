/*
 * Holds a refill fee schedule (a default percent, a description and optional amount ranges) and
 * passes it between Android components as a Parcelable. calculateFeePercent picks the first range
 * containing the amount, falling back to the default and then to zero. The parcel constructor must
 * read fields in exactly the order writeToParcel writes them, with each nullable value preceded by
 * a 0/1 flag.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable

data class FeeInfo(
        val defaultFeePercent: Double? = null,
        val feeDescription: String? = null,
        val feeRanges: List<FeeRange>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<FeeRange>(size).apply {
                    repeat(size) { add(FeeRange.CREATOR.createFromParcel(parcel)) }
                }
            }
    )

    fun calculateFeePercent(amount: Double): Double {
        // The first match wins, so list order settles overlapping ranges: with 0–100 at 2% and
        // 50–500 at 1%, an amount of 75 yields 2%.
        val range = feeRanges?.firstOrNull { it.inAmountRange(amount) }
        // A matched range whose feePercent is null also falls through to the default, then to 0.0.
        return range?.feePercent ?: defaultFeePercent ?: 0.0
    }

    fun isEmpty(): Boolean {
        // An explicit default of 0.0 counts as empty, the same as a missing default.
        return feeDescription.isNullOrEmpty() && feeRanges.isNullOrEmpty() && (defaultFeePercent ?: .0) == .0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A leading 0/1 flag marks whether the nullable value follows
            if (defaultFeePercent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(defaultFeePercent)
            }
            writeString(feeDescription)
            if (feeRanges == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size follows the flag so the reader can preallocate and loop exactly that
                // many times.
                writeInt(feeRanges.size)
                for (range in feeRanges) {
                    range.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeeInfo> {
        override fun createFromParcel(parcel: Parcel): FeeInfo {
            return FeeInfo(parcel)
        }

        override fun newArray(size: Int): Array<FeeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
