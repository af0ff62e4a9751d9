/*
 * Declares the operations for arbitrary-size unsigned integers stored as word arrays: constants
 * such as zero, one and the bounds, comparison, addition, subtraction, multiplication, division
 * with remainder, masking, exponentiation, bit length, radix parsing and printing, and conversion
 * from primitive values. The interface holds no state, so callers use it through a single shared
 * instance.
 */
package app.math

import kotlin.ULongArray

/**
 * Numbers are passed as LongArray word arrays. divideAndRemainder alone returns a Pair of
 * ULongArray rather than LongArray.
 */
interface UnsignedLongArithmetic {
    fun zero(): LongArray
    fun maxValue(): LongArray
    fun minValue(): LongArray
    fun one(): LongArray
    fun compare(
        first: LongArray,
        second: LongArray
    ): Int
    fun add(
        first: LongArray,
        second: LongArray
    ): LongArray
    fun subtract(
        first: LongArray,
        second: LongArray
    ): LongArray
    /**
     * Each unsigned conversion takes a signed primitive parameter type.
     */
    fun fromUByte(uByte: Byte): LongArray
    fun fromUShort(uShort: Short): LongArray
    fun fromUInt(uInt: Int): LongArray
    fun fromULong(uLong: Long): LongArray
    fun fromByte(value: Byte): LongArray
    fun fromShort(value: Short): LongArray
    fun fromInt(value: Int): LongArray
    fun fromLong(value: Long): LongArray
    fun parse(
        number: String,
        base: Int
    ): LongArray
    fun toStringRadix(
        operand: LongArray,
        base: Int
    ): String
    fun bitLength(value: LongArray): Int
    fun multiply(
        first: LongArray,
        second: LongArray
    ): LongArray
    fun divideAndRemainder(
        first: LongArray,
        second: LongArray
    ): Pair<ULongArray, ULongArray>
    fun and(
        operand: LongArray,
        mask: LongArray
    ): LongArray
    /**
     * The exponent is a primitive Long, not a word array.
     */
    fun pow(
        base: LongArray,
        exponent: Long
    ): LongArray
}
