/*
 * Decodes standard or URL-safe Base64 text into bytes. decode narrows each character to a byte and
 * passes a buffer of the same length to decodeInto. decodeInto reads four-symbol groups through a
 * 256-entry lookup table and returns the count of bytes it wrote. decode then trims the buffer to
 * that count.
 */
package app.base64

object Base64Codec {
    private const val ALPHABET_STANDARD = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/="
    private const val ALPHABET_URL_SAFE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_="

    private val DECODE_STANDARD = Base64Tables.buildDecodeTable(ALPHABET_STANDARD)
    private val DECODE_URL_SAFE = Base64Tables.buildDecodeTable(ALPHABET_URL_SAFE)

    fun decode(str: String, url: Boolean = false): ByteArray {
        // each char is truncated to its low byte
        val s = ByteArray(str.length) { str[it].code.toByte() }
        val d = ByteArray(s.size)

        return d.copyOf(decodeInto(s, d, url))
    }

    fun decodeInto(src: ByteArray, dst: ByteArray, url: Boolean): Int {
        var s = 0
        var d = 0

        val decodeTable = if (url) DECODE_URL_SAFE else DECODE_STANDARD
        while (s < src.size) {
            // Bytes that map to -1 lie outside the alphabet and are skipped only between groups.
            // '=' maps to 64, so a group can start with it.
            if (decodeTable[src[s].toByteFlag()] < 0) {
                s++
                continue
            }

            // When the input ends partway through a group, the missing symbols read as '='.
            var i0 = decodeTable[src.getOrElse(s++) { '='.toByte() }.toByteFlag()]
            var i1 = decodeTable[src.getOrElse(s++) { '='.toByte() }.toByteFlag()]
            var i2 = decodeTable[src.getOrElse(s++) { '='.toByte() }.toByteFlag()]
            var i3 = decodeTable[src.getOrElse(s++) { '='.toByte() }.toByteFlag()]

            // For example, "TWE=" maps to 19, 22, 4 and 64. The first byte is (76 or 1) = 77, the
            // second is (352 or 1) truncated to 97, and i3 = 64 suppresses the third byte, giving
            // "Ma".
            dst[d++] = (((i0 shl 2) or (i1 shr 4))).toByte()
            if (i2 < 64) {
                dst[d++] = (((i1 shl 4) or (i2 shr 2))).toByte()
                if (i3 < 64) {
                    dst[d++] = (((i2 shl 6) or i3)).toByte()
                }
            }
        }

        return d
    }

    /**
     * Masking to 0..255 keeps negative bytes from indexing the table below zero.
     */
    private fun Byte.toByteFlag() = this.toInt() and 0xFF
}
