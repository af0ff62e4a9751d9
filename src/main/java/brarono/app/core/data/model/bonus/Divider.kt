/*
 * A rule item with no content. Its parcel form is a single int 1, which createFromParcel reads and
 * discards before returning a fresh Divider.
 */
package brarono.app.core.data.model.bonus

import android.os.Parcel
import android.os.Parcelable

class Divider : RuleItem() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Divider> {
        override fun createFromParcel(parcel: Parcel): Divider {
            parcel.readInt()
            return Divider()
        }

        override fun newArray(size: Int): Array<Divider?> {
            return arrayOfNulls(size)
        }
    }
}
