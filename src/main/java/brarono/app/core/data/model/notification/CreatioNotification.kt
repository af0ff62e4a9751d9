/*
 * Wraps a list of mixed notification items under one id and parcels it as a sequence with its
 * length first. writeToParcel writes the id, the count, then each item with its class name. The
 * creator reads them back in that order and rebuilds each item with that item class's own creator.
 */
package brarono.app.core.data.model.notification

import android.os.Parcel
import android.os.Parcelable

data class CreatioNotification(
        val id: Long,
        val data: List<CreatioNotificationItem>,
) : Parcelable, BaseNotification {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The count tells the reader how many items to read back.
        parcel.writeInt(data.size)
        data.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreatioNotification> {
            override fun createFromParcel(parcel: Parcel): CreatioNotification {
                val id = parcel.readLong()
                val size = parcel.readInt()
                return CreatioNotification(
                        id,
                        ArrayList<CreatioNotificationItem>(size).apply {
                            repeat(size) {
                                // Uses this class's loader to resolve each item's class by name. A
                                // null item throws here.
                                add(parcel.readParcelable<CreatioNotificationItem>(CreatioNotification::class.java.classLoader)!!)
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<CreatioNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

}
