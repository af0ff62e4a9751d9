/*
 * Exposes one shared default UnsignedLongArithmetic, backed by LongArrayArithmetic.
 */
package app.math

import app.arithmetic.LongArrayArithmetic

val math: UnsignedLongArithmetic = LongArrayArithmetic
