/*
 * Holds a form payload: an action, a field list and rich description blocks, which Gson fills from
 * the JSON keys "action", "values" and "data". The same values are passed up to FieldsPayload. For
 * parcelling, each of the three nullable parts is written as a 0/1 flag, then a count and its
 * items, and the constructor reads them back in that order. Actions and fields are written inline
 * and rebuilt through their CREATOR, while rich descriptions go through
 * writeParcelable/readParcelable, which stores the class name and so needs a class loader.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.wallet.Field

data class FormPayload(
        @SerializedName("action")
        override val action: Action?,
        @SerializedName("values")
        override val values: List<Field>?,
        @SerializedName("data")
        override val richDescription: List<RichDescription>?
) : FieldsPayload(action, values, richDescription), Parcelable {

    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Field>(size).apply {
                    repeat(size) { add(Field.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<RichDescription>(size).apply {
                    repeat(size) {
                        // Every element was written from a non-null list, so a null read here
                        // throws a NullPointerException.
                        add(parcel.readParcelable<RichDescription>(FormPayload::class.java.classLoader)!!)
                    }
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A leading 0/1 flag marks whether the nullable value follows
            if (action == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Written inline without type information, so the reader must use Action.CREATOR
                // directly.
                action.writeToParcel(this, flags)
            }
            if (values == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(values.size)
                for (field in values) {
                    field.writeToParcel(this, flags)
                }
            }
            if (richDescription == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(richDescription.size)
                for (description in richDescription) {
                    // Unlike the fields above, each element is written with its class name, which
                    // the readParcelable call on the read side relies on.
                    writeParcelable(description, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormPayload> {
        override fun createFromParcel(parcel: Parcel): FormPayload {
            return FormPayload(parcel)
        }

        override fun newArray(size: Int): Array<FormPayload?> {
            return arrayOfNulls(size)
        }
    }
}
