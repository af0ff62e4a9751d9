/*
 * Models displayable text as a sealed tree that can be written to a Parcel and rebuilt from one,
 * and is turned into a CharSequence only once a Context is available. Each subclass writes its
 * fields in a fixed order, and its CREATOR reads them back in that same order. resolve walks the
 * tree recursively, so wrapped strings nested inside format arguments or joined lists become one
 * plain string.
 */
package app.domain.text

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * Text that is either raw text, a string resource with format arguments (which may themselves be
 * wrapped strings), or a list of wrapped strings joined with a separator.
 */
sealed class WrappedString : Parcelable {

    /**
     * Format arguments are parceled with writeValue, so each must be a type Parcel can write; a
     * nested WrappedString qualifies because it is Parcelable. There is no equals override, so two
     * instances are equal only when they are the same object.
     */
    class ResourceString(val resId: Int, vararg val formatArgs: Any) : WrappedString() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
            // The count is written before the values so the creator knows how many readValue calls
            // to make.
            parcel.writeInt(formatArgs.size)
            formatArgs.forEach(parcel::writeValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR = ResourceStringCreator()
        }

        class ResourceStringCreator : Parcelable.Creator<ResourceString> {
            override fun createFromParcel(parcel: Parcel): ResourceString {

                val resId = parcel.readInt()
                val formatArgsLength = parcel.readInt()

                val formatArgs: Array<out Any> = Array(formatArgsLength) {
                    // The class loader lets Parcelable arguments, such as nested WrappedStrings,
                    // be rebuilt.
                    parcel.readValue(ResourceString::class.java.classLoader)
                }

                // The spread operator passes the rebuilt array back as the vararg.
                return ResourceString(resId, *formatArgs)
            }

            override fun newArray(size: Int): Array<out ResourceString?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * text may be null, and resolve then yields an empty string. equals and hashCode compare the
     * CharSequence, so Raw("a") equals another Raw("a").
     */
    class Raw(val text: CharSequence?) : WrappedString() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // TextUtils keeps the CharSequence's parcelable spans, which writeString would drop.
            TextUtils.writeToParcel(text, parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Raw) return false
            if (text != other.text) return false
            return true
        }

        override fun hashCode(): Int {
            return text?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Raw(text=$text)"
        }

        companion object {

            @JvmField
            val CREATOR = RawTextCreator()
        }

        class RawTextCreator : Parcelable.Creator<Raw> {
            override fun createFromParcel(parcel: Parcel): Raw {
                return Raw(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<out Raw?> {
                return arrayOfNulls(size)
            }
        }
    }

    class JoinedStrings(val separator: String, val wrappedStrings: List<WrappedString>) : WrappedString() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {

            parcel.writeString(separator)
            parcel.writeInt(wrappedStrings.size)
            wrappedStrings.forEach {
                // writeParcelable records each part's class, so any WrappedString subclass can be
                // read back.
                parcel.writeParcelable(it, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR = JoinedStringsCreator()
        }

        class JoinedStringsCreator : Parcelable.Creator<JoinedStrings> {
            override fun createFromParcel(parcel: Parcel): JoinedStrings {

                val separator = parcel.readString()

                val partsSize = parcel.readInt()
                // readParcelable may return null, so parts are collected as nullable and cast to a
                // non-null list when returned.
                val parts = ArrayList<WrappedString?>(partsSize)

                for (i in 0 until partsSize) {
                    parts.add(parcel.readParcelable(JoinedStrings::class.java.classLoader))
                }

                @Suppress("UNCHECKED_CAST")
                return JoinedStrings(separator!!, parts as List<WrappedString>)
            }

            override fun newArray(size: Int): Array<out JoinedStrings?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Example: ResourceString(id, Raw("Bob"), 3) calls getString(id, "Bob", 3). JoinedStrings(",
     * ", [Raw("a"), Raw("b")]) gives "a, b".
     */
    fun resolve(context: Context): CharSequence {

        return when (this) {
            is Raw -> this.text ?: ""
            is ResourceString -> {
                context.resources.getString(
                    resId,
                    *formatArgs.map { if (it is WrappedString) it.resolve(context) else it }.toTypedArray()
                )
            }
            is JoinedStrings -> {
                // An empty list joins to an empty string.
                wrappedStrings.map { it.resolve(context) }.joinToString(separator)
            }
        }
    }

    companion object {

        /**
         * Builds a new Raw on each call. By Raw.equals, all of these results compare equal.
         */
        fun empty(): Raw {
            return Raw("")
        }
    }
}
