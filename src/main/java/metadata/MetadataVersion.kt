/*
 * Represents a metadata binary version as a list of int components. It reads that list from a
 * stream and checks it against a fixed latest version.
 */
package metadata

import java.io.DataInputStream
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

class MetadataVersion(vararg numbers: Int) : BinaryVersion(*numbers) {

    /**
     * Compares this version with LATEST by way of BinaryVersion.isCompatibleTo.
     */
    val isCompatible: Boolean
        get() = isCompatibleTo(LATEST)

    companion object {
        // The version against which every read version is checked by isCompatible.
        @JvmField
        val LATEST = MetadataVersion(1, 0, 7)

        // A version with no components at all.
        @JvmField
        val EMPTY = MetadataVersion()

        // Reads a count followed by that many version components.
        fun read(stream: InputStream): MetadataVersion {
            val input = DataInputStream(stream)
            // DataInputStream does not buffer, so the caller's stream is left just past the last
            // component. A count of 0 or less gives an empty range and no components. For example,
            // the ints 3, 1, 0, 7 give version 1.0.7. A short stream makes readInt throw
            // EOFException.
            val size = input.readInt()
            return MetadataVersion(numbers = (1..size).map { input.readInt() }.toIntArray())
        }
    }
}
