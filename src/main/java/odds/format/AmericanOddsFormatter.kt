/*
 * Renders decimal odds as American moneyline text from the profit odd - 1, scaled by 100 above
 * evens and turned into -100/profit below evens.
 */
package odds.format

import kotlin.math.abs

class AmericanOddsFormatter : OddsFormatter {

    override fun formatOdds(odd: Double): String {
        val formattedBetBackOdds = odd - 1.0

        return if (formattedBetBackOdds == 0.0) {
            "+0"
        } else if (abs(formattedBetBackOdds - 1) < 0.01) {
            "100"
        } else {
            // Odd 3.0 gives profit 2 and +200; odd 1.5 gives profit 0.5 and -100/0.5 = -200.
            val value = if (formattedBetBackOdds >= 1) 100 * formattedBetBackOdds else -100 / formattedBetBackOdds
            if (value > 0) "+" + format(value, 0) else format(value, 0)
        }
    }
}
