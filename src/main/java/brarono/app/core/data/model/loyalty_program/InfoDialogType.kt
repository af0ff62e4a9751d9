/*
 * Lists info dialog kinds and makes them Parcelable by hand, storing each constant by its name.
 */
package brarono.app.core.data.model.loyalty_program

import android.os.Parcel
import android.os.Parcelable

enum class InfoDialogType(): Parcelable {
    CURRENT_LEVEL,
    SPORT,
    CASINO,
    CASHBACK,
    GEMES;

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<InfoDialogType> {
        override fun createFromParcel(parcel: Parcel): InfoDialogType {
            // A null string or an unknown name throws, so renaming a constant breaks parcels
            // written before the rename.
            return InfoDialogType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InfoDialogType?> {
            return arrayOfNulls(size)
        }
    }
}
