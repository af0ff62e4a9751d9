/*
 * Defines three kinds of notification content (a title, an image and HTML text), and each kind
 * parcels only its own fields. CreatioNotification writes these items with writeParcelable, so
 * every kind needs its own CREATOR to be found by class name and rebuilt.
 */
package brarono.app.core.data.model.notification

import android.os.Parcel
import android.os.Parcelable

interface CreatioNotificationItem : Parcelable {
    class Title(val text: String) : CreatioNotificationItem {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Title> {
                override fun createFromParcel(parcel: Parcel): Title {
                    return Title(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Title?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    class Image(val url: String, val isHeader: Boolean) : CreatioNotificationItem {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            // The flag travels as an int: 1 for a header image and 0 otherwise. When reading, any
            // non-zero value counts as true.
            parcel.writeInt(if (isHeader) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Image> {
                override fun createFromParcel(parcel: Parcel): Image {
                    return Image(parcel.readString()!!, parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<Image?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    class Text(val htmlText: String) : CreatioNotificationItem {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The HTML is stored as a raw string and is neither parsed nor checked here.
            dest.writeString(htmlText)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Text> {
                override fun createFromParcel(parcel: Parcel): Text {
                    return Text(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Text?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}
