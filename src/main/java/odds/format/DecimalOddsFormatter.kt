/*
 * Shows decimal odds cut, not rounded, to two decimals by slicing the double's text, then drops
 * trailing zeros.
 */
package odds.format

import java.math.BigDecimal

class DecimalOddsFormatter : OddsFormatter {

    override fun formatOdds(odd: Double): String {
        val decimalPart = odd.toString().substringAfter(".").take(2)
        val fixedDecimalPart = if (decimalPart.isNotEmpty()) ".$decimalPart" else ""
        // Odd 2.509 gives "2" + ".50", printed as 2.5.
        return BigDecimal(odd.toInt().toString() + fixedDecimalPart).stripTrailingZeros().toPlainString()
    }
}
