/*
 * Holds a Gson-parsed list of footer logo strings and makes it Parcelable by writing the list as a
 * string list.
 */
package brarono.app.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LabelsFooterLogo(@SerializedName("logos") val logos: List<String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(logos)
    }

    companion object CREATOR: Parcelable.Creator<LabelsFooterLogo> {
        override fun createFromParcel(parcel: Parcel): LabelsFooterLogo {
            // createStringArrayList reads back what writeStringList wrote; the !! throws if a null
            // list was read, because logos is non-null.
            return LabelsFooterLogo(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<LabelsFooterLogo?> {
            return arrayOfNulls(size)
        }
    }
}
