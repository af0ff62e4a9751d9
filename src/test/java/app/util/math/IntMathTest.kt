/*
 * Tests IntMath.clamp for values above, below and inside a range, and its rejection of a range
 * whose minimum exceeds its maximum. It also tests IntMath.toIntSaturated on values beyond either
 * Int bound.
 */
package app.util.math

import org.junit.Assert.assertEquals
import org.junit.Test

class IntMathTest {

    @Test
    fun clampKeepsTheValueInsideTheRange() {
        assertEquals(10, IntMath.clamp(12, 0, 10))
        assertEquals(0, IntMath.clamp(-3, 0, 10))
        assertEquals(7, IntMath.clamp(7, 0, 10))
    }

    @Test(expected = IllegalArgumentException::class)
    fun clampRejectsAnInvertedRange() {
        // A minimum of 5 above a maximum of 2 must throw IllegalArgumentException rather than
        // return a value.
        IntMath.clamp(3, 5, 2)
    }

    @Test
    fun saturatedCastSticksToTheBounds() {
        // 2147483648 is one past Int.MAX_VALUE, so it sticks at MAX_VALUE instead of wrapping to a
        // negative number.
        assertEquals(Int.MAX_VALUE, IntMath.toIntSaturated(2147483648L))
        assertEquals(Int.MIN_VALUE, IntMath.toIntSaturated(Long.MIN_VALUE))
        assertEquals(-5, IntMath.toIntSaturated(-5L))
    }
}
