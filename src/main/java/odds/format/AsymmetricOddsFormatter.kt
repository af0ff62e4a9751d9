/*
 * Renders decimal odds as a signed two-decimal profit, keeping profits up to 1 as they are and
 * turning larger ones into -1/profit.
 */
package odds.format

import kotlin.math.abs

class AsymmetricOddsFormatter : OddsFormatter {

    override fun formatOdds(odd: Double): String {
        val formattedBetBackOdds = odd - 1.0

        return if (abs(formattedBetBackOdds - 1) < 0.01) {
            "1.00"
        } else {
            // Odd 1.5 gives +0.50; odd 3.0 gives profit 2 and -0.50.
            val value = if (formattedBetBackOdds <= 1) formattedBetBackOdds else -1 / formattedBetBackOdds
            if (value > 0) "+" + format(value, 2, false) else format(value, 2, false)
        }
    }
}
