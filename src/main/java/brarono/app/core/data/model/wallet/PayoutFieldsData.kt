/*
 * Carries the payout method, balance, currency, optional plank, FAQ flag and position, which go to
 * the WalletFieldsData base, plus a payout amount, and parcels them by hand. The private
 * constructor must read fields in the same order that writeToParcel writes them.
 */
package brarono.app.core.data.model.wallet

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import brarono.app.core.data.model.wallet.payout.PayoutMethod
import brarono.app.core.data.model.wallet.refill.Plank

data class PayoutFieldsData(
    override val walletMethod: PayoutMethod,
    override val balance: BigDecimal,
    override val currency: String,
    override val plank: Plank?,
    override val showFaq: Boolean,
    override val position: Int,
    val amount: Double
) : WalletFieldsData(walletMethod, balance, currency, plank, position, showFaq), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayoutFieldsData> {
            override fun createFromParcel(parcel: Parcel) = PayoutFieldsData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PayoutFieldsData>(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        PayoutMethod.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as BigDecimal,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Plank.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            walletMethod.writeToParcel(this, flags)
            writeSerializable(balance)
            writeString(currency)
            // A leading 1 or 0 tells the constructor whether a Plank follows.
            plank?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeInt(if (showFaq) 1 else 0)
            writeInt(position)
            writeDouble(amount)
        }
    }
}
