package app.zenvoto

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The X-WSSE header value of the WS-Security UsernameToken profile: the password digest is
 * Base64(SHA-1(nonce + created + secret)), with a fresh random nonce and the current UTC time.
 */
class WsseHeader(
    private val username: String,
    private val secretKey: String
) {

    fun build(): String? {
        val nonce = ByteArray(NONCE_SIZE).also { SecureRandom().nextBytes(it) }
        val nonceHex = nonce.joinToString("") { "%02x".format(it) }
        val created = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
        val digest = MessageDigest.getInstance("SHA-1")
            .digest((nonceHex + created + secretKey).toByteArray(Charsets.UTF_8))
        return "UsernameToken Username=\"$username\", " +
            "PasswordDigest=\"${Base64.encodeToString(digest, Base64.NO_WRAP)}\", " +
            "Nonce=\"${Base64.encodeToString(nonceHex.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)}\", " +
            "Created=\"$created\""
    }

    private companion object {
        const val NONCE_SIZE = 16
    }
}
