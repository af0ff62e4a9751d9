/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters.
 */
package app.auth3

import java.security.MessageDigest

internal object Md5Hasher {

    fun md5Hex(toEncrypt: String): String {
        return try {
            val md = MessageDigest.getInstance("md5")
            md.update(toEncrypt.toByteArray(Charsets.UTF_8))
            val digest = md.digest()
            buildString {
                for (b in digest) append(String.format("%02X", b))
            }.lowercase()
        } catch (ex: Exception) {
            // Any failure, such as a missing algorithm, is rethrown as an unchecked exception.
            throw IllegalStateException(ex)
        }
    }
}
