/*
 * Holds the texts of one FAQ entry (topic title, title, content, button link and button label),
 * each nullable, with value equality and Parcelable support. writeToParcel writes the five strings
 * in declaration order, and the creator reads them back in the same order. Reordering either side
 * alone would silently shift values between fields. equals and hashCode cover all five fields,
 * with nulls compared and hashed consistently.
 */
package app.core.common

import android.os.Parcel
import android.os.Parcelable

class FaqPostItemInfo(
    val topicTitle: String?,
    val title: String?,
    val content: String?,
    val btnLink: String?,
    val btnTitle: String?
) : FaqInfoBase() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqPostItemInfo> = FaqPostItemInfoCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqPostItemInfo) return false

        if (topicTitle != other.topicTitle) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (btnLink != other.btnLink) return false
        if (btnTitle != other.btnTitle) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0 to the hash, so two objects with the same nulls hash alike.
        var result = topicTitle?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (btnLink?.hashCode() ?: 0)
        result = 31 * result + (btnTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FaqPostItemInfo(topicTitle=$topicTitle, title=$title, content=$content, btnLink=$btnLink, btnTitle=$btnTitle)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it, so null fields survive the
        // round trip.
        out.writeString(topicTitle)
        out.writeString(title)
        out.writeString(content)
        out.writeString(btnLink)
        out.writeString(btnTitle)
    }

    class FaqPostItemInfoCreator : Parcelable.Creator<FaqPostItemInfo> {
        override fun createFromParcel(parcel: Parcel): FaqPostItemInfo = FaqPostItemInfo(
            topicTitle = parcel.readString(),
            title = parcel.readString(),
            content = parcel.readString(),
            btnLink = parcel.readString(),
            btnTitle = parcel.readString()
        )

        /**
         * The array starts filled with nulls, as Parcelable.Creator.newArray expects.
         */
        override fun newArray(size: Int): Array<FaqPostItemInfo?> = arrayOfNulls(size)
    }

}
