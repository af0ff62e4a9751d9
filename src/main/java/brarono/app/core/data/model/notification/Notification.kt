/*
 * Models a typed notification with a priority, which Gson parses from JSON, and makes it
 * Parcelable. The payload is nested by calling NotificationData's own writeToParcel and CREATOR
 * directly. No class name is written for it, so reading must call that same creator at the same
 * point in the stream.
 */
package brarono.app.core.data.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Notification(
        @SerializedName("id")
        val id: Long,
        @SerializedName("type")
        val type: String,
        @SerializedName("priority")
        val priority: Int,
        @SerializedName("data")
        val data: NotificationData,
) : Parcelable, BaseNotification {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(type)
                parcel.writeInt(priority)
                // The payload is written inline with no null marker. data is non-null, so the
                // reader always expects its fields at this point.
                data.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Notification> {
                        override fun createFromParcel(parcel: Parcel): Notification {
                                // Kotlin evaluates these arguments left to right, so the reads
                                // happen in the order the fields were written.
                                return Notification(
                                        parcel.readLong(),
                                        parcel.readString()!!,
                                        parcel.readInt(),
                                        NotificationData.CREATOR.createFromParcel(parcel)
                                )
                        }

                        override fun newArray(size: Int): Array<Notification?> {
                                return arrayOfNulls(size)
                        }
                }
        }

}
