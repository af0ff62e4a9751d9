/*
 * Carries a payout method along with an optional plank, balance, currency and position, and passes
 * them through an Android Parcel. writeToParcel writes the fields in a fixed order and CREATOR
 * reads them back in that same order, so any change to one must be mirrored in the other.
 */
package brarono.app.core.data.model.wallet

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import brarono.app.core.data.model.wallet.payout.PayoutMethod
import brarono.app.core.data.model.wallet.refill.Plank

data class PayoutPreviewData(
    val payoutMethod: PayoutMethod,
    override val plank: Plank?,
    override val balance: BigDecimal,
    override val currency: String,
    override val position: Int
) : WalletPreviewData(payoutMethod, balance, currency, plank, position), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        payoutMethod.writeToParcel(parcel, flags)

        // A 0/1 flag comes before the plank so the reader knows whether a Plank follows;
        // createFromParcel checks this flag before reading one.
        if (plank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            plank.writeToParcel(parcel, flags)
        }

        // BigDecimal goes through Java serialization and is cast back after reading.
        parcel.writeSerializable(balance)
        parcel.writeString(currency)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutPreviewData> = object : Parcelable.Creator<PayoutPreviewData> {
            override fun createFromParcel(parcel: Parcel) = PayoutPreviewData(
                PayoutMethod.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Plank.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<PayoutPreviewData>(size)
        }
    }
}
