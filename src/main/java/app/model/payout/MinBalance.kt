/*
 * Pairs a translatable label with a display value and makes the pair Parcelable, writing the label
 * as a nested Parcelable and the value through TextUtils so that text spans are kept.
 */
package app.model.payout

import app.domain.text.TranslatableText

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class MinBalance(
    val label: TranslatableText,
    val value: CharSequence
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(label, flags)
        TextUtils.writeToParcel(value, out, flags)
    }

    class MinBalanceCreator : Parcelable.Creator<MinBalance> {

        override fun newArray(size: Int) = arrayOfNulls<MinBalance?>(size)

        /**
         * Reads in write order, label first; the non-null assertion throws if the label was
         * written as null.
         */
        override fun createFromParcel(parcel: Parcel) = MinBalance(
            parcel.readParcelable(MinBalance::class.java.classLoader)!!,
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
        )
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MinBalance> = MinBalanceCreator()
    }
}
