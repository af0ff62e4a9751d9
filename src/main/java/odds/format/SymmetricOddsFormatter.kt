/*
 * Renders decimal odds as a signed two-decimal profit, keeping profits of 1 or more and turning
 * smaller ones into -1/profit.
 */
package odds.format

import kotlin.math.abs

class SymmetricOddsFormatter : OddsFormatter {

    override fun formatOdds(odd: Double): String {
        val formattedBetBackOdds = odd - 1.0

        return if (abs(formattedBetBackOdds - 1) < 0.01) {
            "1.00"
        } else {
            // Odd 3.0 gives +2.00; odd 1.5 gives profit 0.5 and -2.00.
            val value = if (formattedBetBackOdds >= 1) formattedBetBackOdds else -1 / formattedBetBackOdds
            if (value > 0) "+" + format(value, 2, false) else format(value, 2, false)
        }
    }
}
