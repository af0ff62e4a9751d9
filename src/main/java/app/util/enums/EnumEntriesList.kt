/*
 * Exposes an enum entries array as a read-only list. Membership and index lookups treat each
 * element's ordinal as its position in the array rather than searching for it.
 */
package app.util.enums

import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(
    private val entries: Array<out T>,
) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("Index $index is out of bounds for size ${entries.size}")
        }
        return entries[index]
    }

    // Entries are looked up by their ordinal instead of scanning the array.
    override fun contains(element: T): Boolean {
        return element.ordinal in entries.indices && entries[element.ordinal] === element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // An element whose ordinal is out of range or points at a different entry gives -1.
        // lastIndexOf reuses this, so both return the same single position.
        return if (entries.getOrNull(ordinal) !== element) -1 else ordinal
    }

    override fun lastIndexOf(element: T): Int {
        return indexOf(element)
    }
}
