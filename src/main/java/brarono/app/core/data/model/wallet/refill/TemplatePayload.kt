/*
 * Wraps a TemplateForm as a refill payload and passes it through a parcel by Java serialization of
 * the whole form.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable

data class TemplatePayload(
    val form: TemplateForm
) : RefillPayload(), Parcelable {

    /**
     * The cast to the non-null TemplateForm throws if the parcel yields null or another type.
     */
    constructor(parcel: Parcel) : this(parcel.readSerializable() as TemplateForm)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(form)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplatePayload> {
        override fun createFromParcel(parcel: Parcel): TemplatePayload {
            return TemplatePayload(parcel)
        }

        override fun newArray(size: Int): Array<TemplatePayload?> {
            return arrayOfNulls(size)
        }
    }
}
