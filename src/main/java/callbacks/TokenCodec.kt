package callbacks

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts the stored auth token chunks with an AES key kept in the Android key store. Until
 * [initialize] has succeeded, [prepare] returns null (the chunks are stored as they are) and [join]
 * joins the chunks unchanged.
 */
object TokenCodec {

    private const val KEY_STORE = "AndroidKeyStore"
    private const val KEY_ALIAS = "token_codec_key"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val TAG_LENGTH = 128
    private const val SEPARATOR = ":"

    private var key: SecretKey? = null

    /**
     * Key store failures other than the provider and algorithm ones come out as
     * IllegalStateException.
     */
    fun initialize(context: Context) {
        key = try {
            loadOrCreateKey()
        } catch (e: KeyStoreException) {
            throw IllegalStateException(e)
        } catch (e: UnrecoverableEntryException) {
            throw IllegalStateException(e)
        } catch (e: CertificateException) {
            throw IllegalStateException(e)
        } catch (e: IOException) {
            throw IllegalStateException(e)
        }
    }

    private fun loadOrCreateKey(): SecretKey {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        return (keyStore.getEntry(KEY_ALIAS, null) as? KeyStore.SecretKeyEntry)?.secretKey
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE).run {
                init(
                    KeyGenParameterSpec.Builder(
                        KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build()
                )
                generateKey()
            }
    }

    /**
     * Each chunk becomes "iv:ciphertext" in Base64; null when no key is there or encryption fails.
     */
    fun prepare(parts: List<String>): List<String>? {
        val secretKey = key ?: return null
        return try {
            parts.map { part ->
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                encode(cipher.iv) + SEPARATOR + encode(cipher.doFinal(part.toByteArray(Charsets.UTF_8)))
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Decrypts and joins chunks written by [prepare]; chunks stored unencrypted are joined as they
     * are. Null when an encrypted chunk can't be read.
     */
    fun join(parts: List<String>): String? {
        val secretKey = key
        return try {
            parts.joinToString("") { part ->
                val pieces = part.split(SEPARATOR)
                if (secretKey == null || pieces.size != 2) {
                    part
                } else {
                    val cipher = Cipher.getInstance(TRANSFORMATION)
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(TAG_LENGTH, decode(pieces[0])))
                    String(cipher.doFinal(decode(pieces[1])), Charsets.UTF_8)
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun decode(text: String) = Base64.decode(text, Base64.NO_WRAP)
}
