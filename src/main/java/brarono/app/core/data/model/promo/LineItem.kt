/*
 * Holds one title string that Gson reads from JSON, and passes it between Android components
 * through a Parcel by writing and reading that single string.
 */
package brarono.app.core.data.model.promo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LineItem(@SerializedName("title") val title: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineItem> {
        override fun createFromParcel(parcel: Parcel): LineItem {
            // Throws if the parcel holds a null string at this position.
            return LineItem(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LineItem?> {
            return arrayOfNulls(size)
        }
    }
}
