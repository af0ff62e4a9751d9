/*
 * A refill method that Gson fills from JSON fields and that can be passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must keep the same field order: name,
 * type, title, paymentRouteId, form, text, feeInfo. feeInfo has no serialized name, so it is only
 * set in code or read back from a parcel.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.wallet.Form
import brarono.app.core.data.model.wallet.WalletMethod

data class RefillMethod(
    @SerializedName("name")
    override var name: String,
    @SerializedName("type")
    override var type: String,
    @SerializedName("title")
    override var title: String?,
    @SerializedName("paymentRouteId")
    var paymentRouteId: String,
    @SerializedName("form")
    override val form: Form?,
    @SerializedName("text")
    var text: String?,
    var feeInfo: FeeInfo? = null
) : WalletMethod(), Parcelable {

    /**
     * Exposes paymentRouteId as the routeId that WalletMethod declares, so both names read the
     * same value.
     */
    override val routeId: String
        get() = paymentRouteId

    /**
     * Converts the raw type string through RefillType.fromType on each call; the result is not
     * stored.
     */
    fun getType() = RefillType.fromType(type)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(paymentRouteId)
        // A nullable parcelable is written behind an int flag, 0 for null and 1 for present.
        // createFromParcel reads that flag before it decides whether to call Form.CREATOR.
        form.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(text)
        // Uses the same flag scheme as form; feeInfo is written last, so it must also be read
        // last.
        feeInfo.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RefillMethod> = object : Parcelable.Creator<RefillMethod> {

            // Reads the fields in exactly the order they were written; name, type and
            // paymentRouteId are asserted non-null with !! to match their non-null declarations.
            override fun createFromParcel(source: Parcel) = RefillMethod(
                name = source.readString()!!,
                type = source.readString()!!,
                title = source.readString(),
                paymentRouteId = source.readString()!!,
                form = if (source.readInt() == 0) null else Form.CREATOR.createFromParcel(source),
                text = source.readString(),
                feeInfo = if (source.readInt() == 0) null else FeeInfo.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int) = arrayOfNulls<RefillMethod>(size)

        }

    }

}
