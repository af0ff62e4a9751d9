/*
 * Checks a four-byte header, takes a 16-byte key that follows some padding, and decrypts the rest
 * with a zero IV. Byte 0 is a base. Byte 1 must equal the base plus 3, and byte 2 must equal the
 * base plus 11 or 12, with all sums taken modulo 256. Byte 3 minus the base gives a padding length
 * of at most 127. Header checks throw. Decryption failures become an error record, and a success
 * pairs the plain bytes with whether byte 2 used the plus-12 variant.
 */
package app.device

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class DecryptLambda(
  private val bytes: ByteArray,
  private val owner: EmptyBuffer,
) : () -> AbstractBaseRecord {

  override fun invoke(): AbstractBaseRecord {
    require(this.bytes.size >= 4)
    val minSeqValue = this.bytes[0].toUByte().toUInt()
    val headMagicByteR1 = (minSeqValue + 3u).toUByte()
    val headMagicByteR2 = (minSeqValue + 11u).toUByte()
    val headMagicByteR3 = (minSeqValue + 12u).toUByte()

    require(this.bytes[1].toUByte() == headMagicByteR1)
    require(listOf(headMagicByteR3, headMagicByteR2).contains(this.bytes[2].toUByte()))

    // For example, with byte 0 = 10 and byte 3 = 15 the padding is 5, so the key is bytes 9..24
    // and the cipher text starts at 25.
    val seqValue = (this.bytes[3].toUByte().toUInt() - minSeqValue).toUByte()
    val seqValueInt = seqValue.toInt()

    require(seqValue.toUInt() <= 127u)
    // This check guarantees that at least one cipher byte follows the key.
    require(this.bytes.lastIndex > seqValueInt + 19)

    // 16 key bytes follow the header and the variable padding, the cipher text follows the key.
    val key = this.bytes.copyOfRange(seqValueInt + 4, seqValueInt + 20)
    val cipherText = this.bytes.copyOfRange(seqValueInt + 20, this.bytes.lastIndex + 1)

    return ResultFactory
      .of {
        val secretKeySpec = SecretKeySpec(key, SecretKeyAlgorithm.text())
        val zeroIv = IvParameterSpec(List(16) { 0.toByte() }.toByteArray())
        // If the preferred transformation can't be obtained, the fallback transformation is used
        // instead.
        val cipher = ResultFactory
          .of { Cipher.getInstance(PreferredCipherTransformation.text()) }
          .orDefault(Cipher.getInstance(FallbackCipherTransformation.text()))
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, zeroIv)
        cipher.doFinal(cipherText)
      }
      .map { byteArray ->
        ByteResult(
          byteArray,
          this.bytes[2].toUByte() == headMagicByteR3,
        )
      }
  }
}
