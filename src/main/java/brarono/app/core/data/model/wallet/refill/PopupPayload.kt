/*
 * Carries a popup's action, field values and rich description, also passed to FieldsPayload, and
 * parcels them by hand. Each of the three nullable parts is written as a flag, 0 for null and 1
 * for present, and each list adds its size before its items. createFromParcel must read everything
 * in exactly this order.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import brarono.app.core.data.model.wallet.Field

data class PopupPayload(
    @SerializedName("action") override val action: Action?,
    @SerializedName("values") override val values: List<Field>?,
    @SerializedName("data") override val richDescription: List<RichDescription>?,
) : FieldsPayload(
    action,
    values,
    richDescription,
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }

        // For two fields the parcel holds 1, then 2, then the two Field entries. A null list holds
        // only 0, while an empty list holds 1 and then 0.
        if (values == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(values.size)
            for (field in values) {
                field.writeToParcel(parcel, flags)
            }
        }

        if (richDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(richDescription.size)
            for (item in richDescription) {
                // Field items write their data directly, but these go through writeParcelable,
                // which also records the class name so that readParcelable can recreate each item.
                parcel.writeParcelable(item, flags)
            }
        }
    }

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<PopupPayload> {
        override fun createFromParcel(parcel: Parcel): PopupPayload {
            return PopupPayload(
                action = if (parcel.readInt() == 0) {
                    null
                } else {
                    Action.CREATOR.createFromParcel(parcel)
                },
                values = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<Field>(size).apply {
                        repeat(size) {
                            add(Field.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                richDescription = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<RichDescription>(size).apply {
                        repeat(size) {
                            // The class loader of PopupPayload is used to find the class recorded
                            // with each item.
                            add(parcel.readParcelable<RichDescription>(PopupPayload::class.java.classLoader)!!)
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PopupPayload?> {
            return arrayOfNulls(size)
        }
    }
}
