package app.arithmetic

import app.math.UnsignedLongArithmetic
import java.math.BigInteger

/**
 * Unsigned arithmetic on word arrays: each Long holds 63 bits of the number (its sign bit stays
 * clear), the least significant word first, with no leading zero words, so zero is the empty
 * array. Signed inputs give their magnitude, since the sign is kept apart from the words. The
 * work itself is done by java.math.BigInteger.
 */
@OptIn(ExperimentalUnsignedTypes::class)
object LongArrayArithmetic : UnsignedLongArithmetic {

    private const val WORD_BITS = 63
    private val WORD_MASK = BigInteger.valueOf(Long.MAX_VALUE)

    private fun toBig(words: LongArray): BigInteger {
        var result = BigInteger.ZERO
        for (index in words.indices.reversed()) {
            result = result.shiftLeft(WORD_BITS).or(BigInteger.valueOf(words[index] and Long.MAX_VALUE))
        }
        return result
    }

    private fun toWords(value: BigInteger): LongArray {
        require(value.signum() >= 0) { "An unsigned word array can't hold $value" }
        val size = (value.bitLength() + WORD_BITS - 1) / WORD_BITS
        return LongArray(size) { index -> value.shiftRight(index * WORD_BITS).and(WORD_MASK).toLong() }
    }

    private fun unsigned(value: Long): BigInteger =
        if (value >= 0) BigInteger.valueOf(value) else BigInteger.valueOf(value and Long.MAX_VALUE).setBit(63)

    override fun zero(): LongArray = LongArray(0)

    /** The largest value one word holds, 2^63 - 1. */
    override fun maxValue(): LongArray = longArrayOf(Long.MAX_VALUE)

    /** The smallest unsigned value: zero. */
    override fun minValue(): LongArray = zero()

    override fun one(): LongArray = longArrayOf(1L)

    override fun compare(first: LongArray, second: LongArray): Int = toBig(first).compareTo(toBig(second))

    override fun add(first: LongArray, second: LongArray): LongArray = toWords(toBig(first).add(toBig(second)))

    /** The difference of the larger and the smaller operand, so the result is never negative. */
    override fun subtract(first: LongArray, second: LongArray): LongArray =
        toWords(toBig(first).subtract(toBig(second)).abs())

    override fun fromUByte(uByte: Byte): LongArray = toWords(BigInteger.valueOf(uByte.toLong() and 0xFFL))

    override fun fromUShort(uShort: Short): LongArray = toWords(BigInteger.valueOf(uShort.toLong() and 0xFFFFL))

    override fun fromUInt(uInt: Int): LongArray = toWords(BigInteger.valueOf(uInt.toLong() and 0xFFFFFFFFL))

    override fun fromULong(uLong: Long): LongArray = toWords(unsigned(uLong))

    override fun fromByte(value: Byte): LongArray = fromLong(value.toLong())

    override fun fromShort(value: Short): LongArray = fromLong(value.toLong())

    override fun fromInt(value: Int): LongArray = fromLong(value.toLong())

    override fun fromLong(value: Long): LongArray = toWords(BigInteger.valueOf(value).abs())

    /** Digits of the given base without a sign; a negative number can't be parsed. */
    override fun parse(number: String, base: Int): LongArray = toWords(BigInteger(number, base))

    override fun toStringRadix(operand: LongArray, base: Int): String = toBig(operand).toString(base)

    override fun bitLength(value: LongArray): Int = toBig(value).bitLength()

    override fun multiply(first: LongArray, second: LongArray): LongArray =
        toWords(toBig(first).multiply(toBig(second)))

    /** Throws ArithmeticException when the divisor is zero. */
    override fun divideAndRemainder(first: LongArray, second: LongArray): Pair<ULongArray, ULongArray> {
        val (quotient, remainder) = toBig(first).divideAndRemainder(toBig(second))
        return Pair(toWords(quotient).asULongArray(), toWords(remainder).asULongArray())
    }

    override fun and(operand: LongArray, mask: LongArray): LongArray = toWords(toBig(operand).and(toBig(mask)))

    /** Square and multiply over the bits of the exponent, which must not be negative. */
    override fun pow(base: LongArray, exponent: Long): LongArray {
        require(exponent >= 0) { "Negative exponent $exponent" }
        var result = BigInteger.ONE
        var square = toBig(base)
        var rest = exponent
        while (rest > 0) {
            if (rest and 1L == 1L) result = result.multiply(square)
            rest = rest shr 1
            if (rest > 0) square = square.multiply(square)
        }
        return toWords(result)
    }
}
