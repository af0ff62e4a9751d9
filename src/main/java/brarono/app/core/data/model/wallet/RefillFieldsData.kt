/*
 * Holds a refill method with balance, currency, optional plank, position, FAQ flag, optional
 * payload and optional amount, and flattens them into a Parcel. writeToParcel and
 * CREATOR.createFromParcel must use exactly the same field order, or every later field is misread.
 * Most nullable values get a leading int flag where 0 means absent. The payload has no flag and
 * relies on writeParcelable and readParcelable to handle null.
 */
package brarono.app.core.data.model.wallet

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import brarono.app.core.data.model.wallet.refill.FieldsPayload
import brarono.app.core.data.model.wallet.refill.Plank
import brarono.app.core.data.model.wallet.refill.RefillMethod

data class RefillFieldsData(
    override val walletMethod: RefillMethod,
    override val balance: BigDecimal,
    override val currency: String,
    override val plank: Plank?,
    override val position: Int,
    override val showFaq: Boolean,
    val payload: FieldsPayload?,
    val amount: Double?
) : WalletFieldsData(walletMethod, balance, currency, plank, position, showFaq), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        walletMethod.writeToParcel(parcel, flags)
        parcel.writeSerializable(balance)
        parcel.writeString(currency)
        if (plank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            plank.writeToParcel(parcel, flags)
        }
        parcel.writeInt(position)
        // The Boolean is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (showFaq) 1 else 0)
        parcel.writeParcelable(payload, flags)
        // A null amount writes only 0. For example, 25.0 writes 1 and then 25.0, and the reader
        // reads the double only after it sees a non-zero flag.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefillFieldsData> = object : Parcelable.Creator<RefillFieldsData> {
            override fun createFromParcel(parcel: Parcel): RefillFieldsData = RefillFieldsData(
                RefillMethod.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Plank.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readParcelable(RefillFieldsData::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun newArray(size: Int): Array<RefillFieldsData?> = arrayOfNulls(size)
        }
    }
}
