/*
 * Builds metadata byte streams holding a count-prefixed list of version numbers and nothing else.
 * It checks that readVersionAndProto returns a parsed message only when that version is
 * compatible, and still returns the version it read when it is not.
 */
package metadata

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MetadataReaderTest {

    /**
     * Writes the count as a big-endian int, then each number as one; no message bytes follow, so
     * the body is empty.
     */
    private fun stream(vararg version: Int) = ByteArrayOutputStream().also { bytes ->
        DataOutputStream(bytes).use { out ->
            out.writeInt(version.size)
            version.forEach(out::writeInt)
        }
    }.toByteArray()

    @Test
    fun onlyACompatibleVersionIsParsed() {
        val (proto, version) = ByteArrayInputStream(stream(1, 0, 7)).readVersionAndProto()
        assertTrue(version.isCompatible)
        // An empty message body parses to the default package fragment.
        assertNotNull(proto)

        // For 1.1.0 the version is reported incompatible and no message comes back, yet all three
        // numbers are still returned as read.
        val (newer, newerVersion) = ByteArrayInputStream(stream(1, 1, 0)).readVersionAndProto()
        assertFalse(newerVersion.isCompatible)
        assertNull(newer)
        assertEquals(MetadataVersion(1, 1, 0), newerVersion)
    }
}
