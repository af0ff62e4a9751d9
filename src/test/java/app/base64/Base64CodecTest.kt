/*
 * Checks that Base64Codec.decode accepts padded and unpadded input, and that url = true reads "-"
 * and "_" where the standard alphabet uses "+" and "/".
 */
package app.base64

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class Base64CodecTest {
    @Test
    fun decodesPaddedShortAndUrlSafeGroups() {
        assertArrayEquals("hello".toByteArray(), Base64Codec.decode("aGVsbG8="))
        assertArrayEquals(byteArrayOf(0x41), Base64Codec.decode("QQ"))
        assertArrayEquals(byteArrayOf(0xfb.toByte(), 0xff.toByte()), Base64Codec.decode("-_8", url = true))
        assertArrayEquals(byteArrayOf(0xfb.toByte(), 0xff.toByte()), Base64Codec.decode("+/8="))
    }
}
