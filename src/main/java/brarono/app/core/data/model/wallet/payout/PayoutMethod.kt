/*
 * Payout method model that Gson reads from JSON and that implements WalletMethod and Parcelable.
 * Its route id comes from payoutRouteId, and its optional form goes into the same parcel after a
 * presence flag.
 */
package brarono.app.core.data.model.wallet.payout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.wallet.Form
import brarono.app.core.data.model.wallet.WalletMethod

data class PayoutMethod(
        @SerializedName("name")
        override var name: String,
        @SerializedName("title")
        override var title: String,
        @SerializedName("payoutRouteId")
        var payoutRouteId: String,
        @SerializedName("type")
        override val type: String,
        @SerializedName("form")
        override val form: Form?) : WalletMethod(), Parcelable {

    /**
     * Exposes payoutRouteId under the WalletMethod routeId name, so code holding a WalletMethod
     * reaches the payout route.
     */
    override val routeId: String
        get() = payoutRouteId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(payoutRouteId)
        parcel.writeString(type)
        // A flag precedes the form: 0 means no form, 1 means Form fields follow, e.g. name, title,
        // route, type, 1, then the form's own data.
        if (form == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            form.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayoutMethod> {
        override fun createFromParcel(parcel: Parcel): PayoutMethod {
            // Reads the four strings in write order, then the flag; any nonzero flag makes
            // Form.CREATOR read the form that follows.
            return PayoutMethod(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Form.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PayoutMethod?> {
            return arrayOfNulls(size)
        }
    }
}
