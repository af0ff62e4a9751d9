/*
 * Shows decimal odds as a fractional profit a/b by expanding odd - 1 as a continued fraction until
 * a convergent lies within 0.01.
 */
package odds.format

import kotlin.math.abs

class FractionalOddsFormatter : OddsFormatter {

    // Continued-fraction approximation of value within the given confidence.
    private fun toFraction(value: Double, confidence: Double): String {
        if (abs(value) < confidence) {
            return "0"
        }

        // The sign is split off so the expansion runs on a positive value, then put back on the
        // numerator.
        var x = if (value > 0) value else -value
        var sign = if (value > 0) 1 else -1

        // a1/a2 hold the latest convergent and b1/b2 the one before; each step sets the new
        // numerator to q*a1 + b1 and the denominator likewise.
        var a1 = 1.0
        var b1 = 0.0
        var a2 = 0.0
        var b2 = 1.0

        var r: Double
        var q: Int
        while (true) {
            q = x.toInt()
            val a = a1 * q + b1
            val b = a2 * q + b2
            b1 = a1
            b2 = a2
            a1 = a.toDouble()
            a2 = b.toDouble()
            r = x - q
            // Odd 2.5 gives profit 1.5: the first pass yields 1/1 with remainder 0.5, the second
            // yields 3/2 with remainder 0 and stops here.
            if (r < confidence) {
                break
            }
            x = 1 / r
            if (abs(value - sign * a1 / a2) <= confidence) {
                break
            }
        }

        val a = a1
        val b = a2

        return "${format(sign * a, 0)}/${format(b, 0)}"
    }

    override fun formatOdds(odd: Double): String {
        val fractional = odd - 1
        return toFraction(fractional, 0.01)
    }
}
