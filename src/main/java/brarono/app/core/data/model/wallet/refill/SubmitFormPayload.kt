/*
 * Carries a submitted form's action and field values, rebuilds them from a parcel, and exposes
 * them as a URL, an upper-cased HTTP method and a name-to-value map. The parcel constructor reads
 * exactly the sequence that writeToParcel writes: the action, a presence flag, then the size and
 * each field. The two must therefore change together, or reading shifts onto the wrong bytes.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Locale

import brarono.app.core.data.model.wallet.Field

data class SubmitFormPayload(
    @SerializedName("action")
    override val action: Action,
    @SerializedName("values")
    override val values: List<Field>?
) : FieldsPayload(action, values, null), Parcelable {

    constructor(parcel: Parcel) : this(
        Action.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Field>(size).apply { repeat(size) { add(Field.CREATOR.createFromParcel(parcel)) } }
        }
    )

    val url: String
        get() = action.url

    val method: String
        get() = action.method.uppercase(Locale.ENGLISH)

    val params: Map<String, String>?
        get() = values?.associate { it.name to (it.value ?: "") }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            action.writeToParcel(this, flags)
            // 0 marks a missing list, otherwise 1 is followed by the size and the items
            values
                .also { writeInt(if (it == null) 0 else 1) }
                ?.let { list ->
                    writeInt(list.size)
                    list.forEach { it.writeToParcel(this, flags) }
                }
        }
    }

    companion object CREATOR : Parcelable.Creator<SubmitFormPayload> {
        override fun createFromParcel(parcel: Parcel): SubmitFormPayload = SubmitFormPayload(parcel)
        override fun newArray(size: Int): Array<SubmitFormPayload?> = arrayOfNulls(size)
    }
}
