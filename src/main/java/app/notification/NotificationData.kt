/*
 * Holds the content, styling and routing fields of one notification and makes them Parcelable so
 * they can be written to an Android Parcel and rebuilt from it. writeToParcel writes the fields in
 * a fixed order, followed by rootParams as a count and then key/value pairs.
 * CREATOR.createFromParcel reads them back positionally in the same order. Any field that is added
 * or moved must be changed on both sides together.
 */
package app.notification

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class NotificationData(
    val imageUrl: String?,
    val iconImageUrl: String?,
    val style: String?,
    val title: String?,
    val body: String?,
    val channelId: String?,
    val campaignId: String?,
    val sid: String,
    val smallIconResourceId: Int,
    val colorResourceId: Int,
    val collapseId: String,
    val operation: String,
    val actions: String?,
    val defaultAction: String?,
    val inapp: String?,
    val rootParams: Map<String, String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reader relies only on position, with no field tags, so one mismatch here shifts every
     * later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(iconImageUrl)
        out.writeString(style)
        out.writeString(title)
        out.writeString(body)
        out.writeString(channelId)
        out.writeString(campaignId)
        // sid, collapseId and operation are written like the others, but the reader rejects null
        // for them through !!.
        out.writeString(sid)
        out.writeInt(smallIconResourceId)
        out.writeInt(colorResourceId)
        out.writeString(collapseId)
        out.writeString(operation)
        out.writeString(actions)
        out.writeString(defaultAction)
        out.writeString(inapp)
        
        // Write rootParams map
        out.writeInt(rootParams.size)
        for ((key, value) in rootParams) {
            out.writeString(key)
            out.writeString(value)
        }
    }

    /**
     * The companion is named CREATOR, which is the field name the Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<NotificationData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): NotificationData {
            val imageUrl = parcel.readString()
            val iconImageUrl = parcel.readString()
            val style = parcel.readString()
            val title = parcel.readString()
            val body = parcel.readString()
            val channelId = parcel.readString()
            val campaignId = parcel.readString()
            // The !! on sid, collapseId and operation below throws NullPointerException if any of
            // them was written as null.
            val sid = parcel.readString()
            val smallIconResourceId = parcel.readInt()
            val colorResourceId = parcel.readInt()
            val collapseId = parcel.readString()
            val operation = parcel.readString()
            val actions = parcel.readString()
            val defaultAction = parcel.readString()
            val inapp = parcel.readString()
            
            // Read rootParams map
            val rootParamsSize = parcel.readInt()
            // Capacity is presized to the count, and insertion order keeps the pairs in the order
            // they were written.
            val rootParams = LinkedHashMap<String?, String?>(rootParamsSize)
            for (i in 0 until rootParamsSize) {
                val key = parcel.readString()
                val value = parcel.readString()
                rootParams[key] = value
            }

            return NotificationData(
                imageUrl,
                iconImageUrl,
                style,
                title,
                body,
                channelId,
                campaignId,
                sid!!,
                smallIconResourceId,
                colorResourceId,
                collapseId!!,
                operation!!,
                actions,
                defaultAction,
                inapp,
                rootParams as Map<String, String>
            )
        }

        /**
         * Parcelable.Creator needs this to unmarshal arrays, so it returns an array of nulls of
         * the requested length.
         */
        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
