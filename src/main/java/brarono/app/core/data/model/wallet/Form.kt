/*
 * Holds a form definition read by Gson from the JSON keys action, method, tooltip, fieldList and
 * description, and passes it between Android components through a hand-written Parcelable.
 * writeToParcel and the private Parcel constructor must handle fields in the same order. Each
 * nullable object is preceded by an int flag, 1 when present and 0 when absent. The field list
 * also writes its size before its elements.
 */
package brarono.app.core.data.model.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.wallet.payout.Tooltip
import brarono.app.core.data.model.wallet.refill.WalletDescriptionObject
import kotlinx.parcelize.parcelableCreator

data class Form(
    @SerializedName("action")
    var action: String,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("tooltip")
    val tooltip: Tooltip?,
    @SerializedName("fieldList")
    val fields: List<Field>?,
    @SerializedName("description")
    val description: WalletDescriptionObject?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Form> {
            override fun createFromParcel(parcel: Parcel) = Form(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Form>(size)
        }
    }

    /**
     * Reads in the exact order writeToParcel writes. action is asserted non-null, so a parcel
     * whose first string is null throws NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Tooltip>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<Field>().apply {
            // Uses the count written ahead of the elements. For two fields the parcel holds 1,
            // then 2, then both fields.
            repeat(parcel.readInt()) {
                add(Field.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else WalletDescriptionObject.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(action)
            writeString(method)
            tooltip?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            fields?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { field ->
                    field.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
            description?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }
}
