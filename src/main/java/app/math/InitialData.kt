package app.math

/**
 * An arbitrary precision integer: its magnitude as a word array of [math] and its sign.
 */
class InitialData(
    val magnitude: LongArray,
    val sign: Sign,
) {
    companion object {
        /** The value of an unsigned Int: positive, or ZERO for 0. */
        fun fromUInt(uInt: UInt): InitialData =
            InitialData(math.fromUInt(uInt.toInt()), if (uInt == 0u) Sign.ZERO else Sign.POSITIVE)
    }
}
