/*
 * Sign of a number, where negation swaps positive and negative and keeps zero.
 */
package app.math

enum class Sign {
    POSITIVE,
    NEGATIVE,
    ZERO;

    operator fun unaryMinus(): Sign {
        return when (this) {
            POSITIVE -> NEGATIVE
            NEGATIVE -> POSITIVE
            ZERO -> ZERO
        }
    }
}
