/*
 * Describes one entry that a selector offers, with a title, an optional prefix and flag icon, and
 * the texts a search is tested against. CREATOR reads the fields in the order writeToParcel writes
 * them.
 */
package brarono.app.core.data.model.selector

import android.os.Parcel
import android.os.Parcelable

class SelectorItem(
        val id: String,
        val title: String,
        val prefix: String?,
        val iconFlag: String?,
        val attributesToSearch: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * An item matches when any attribute contains the query, ignoring case, so "tur" matches
     * "Turkey". An empty query matches any item with at least one attribute, and an empty list
     * never matches.
     */
    fun doesMatchSearchQuery(query: String): Boolean {
        attributesToSearch.forEach {
            if (it.contains(query, true)) return true
        }
        return false
    }

    override fun writeToParcel(writeTo: Parcel, flags: Int) {
        writeTo.writeString(id)
        writeTo.writeString(title)
        writeTo.writeString(prefix)
        writeTo.writeString(iconFlag)
        writeTo.writeStringList(attributesToSearch)
    }

    companion object CREATOR : Parcelable.Creator<SelectorItem> {
        override fun createFromParcel(source: Parcel): SelectorItem {
            return SelectorItem(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<SelectorItem?> {
            return arrayOfNulls(size)
        }
    }
}
