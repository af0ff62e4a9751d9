/*
 * Holds one notification action that Gson parses from JSON, and lets it pass through a Parcel. The
 * translated title is a JVM transient field, so Gson skips it, but the parcel still carries it.
 */
package brarono.app.core.data.model.notification

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class Action(
        @SerializedName("type")
        val type: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("link")
        val link: String?,
        @Transient
        var titleTranslation: CharSequence? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(link)
        // TextUtils keeps any spans of the CharSequence. A null value is also written, and it
        // reads back as null.
        TextUtils.writeToParcel(titleTranslation, parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel): Action {
                // Reads the fields in the order writeToParcel wrote them. A null type or title
                // throws at the !! checks.
                with(parcel) {
                    return Action(
                            readString()!!,
                            readString()!!,
                            readString(),
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this),
                    )
                }
            }

            override fun newArray(size: Int): Array<Action?> {
                return arrayOfNulls(size)
            }
        }
    }
}
