/*
 * Identifies one FAQ post by topic and post id, with a flag tied to the action button click, and
 * carries it across Android parcels. writeToParcel and the nested creator must keep the same
 * order: topicId, postId, then the flag. equals and hashCode compare all three values, so
 * instances with equal fields are interchangeable as map keys or in comparisons.
 */
package app.core.common

import android.os.Parcel
import android.os.Parcelable

class FaqIsolatedPostInfo(
    val topicId: Int,
    val postId: Int,
    val closeOnActionButtonClick: Boolean = false
) : FaqInfoBase() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqIsolatedPostInfo> = FaqIsolatedPostInfoCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqIsolatedPostInfo) return false

        if (topicId != other.topicId) return false
        if (postId != other.postId) return false
        if (closeOnActionButtonClick != other.closeOnActionButtonClick) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded with the multiplier 31, using exactly the fields equals compares, so
        // equal objects hash alike.
        var result = topicId
        result = 31 * result + postId
        result = 31 * result + closeOnActionButtonClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "FaqIsolatedPostInfo(topicId=$topicId, postId=$postId, closeOnActionButtonClick=$closeOnActionButtonClick)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(topicId)
        out.writeInt(postId)
        // The flag travels as an int, 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(if (closeOnActionButtonClick) 1 else 0)
    }

    class FaqIsolatedPostInfoCreator : Parcelable.Creator<FaqIsolatedPostInfo> {
        override fun createFromParcel(parcel: Parcel): FaqIsolatedPostInfo = FaqIsolatedPostInfo(
            topicId = parcel.readInt(),
            postId = parcel.readInt(),
            closeOnActionButtonClick = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<FaqIsolatedPostInfo?> = arrayOfNulls(size)
    }
}
