/*
 * Common contract for odds formatters, with a shared helper that rounds a double half-down to a
 * fixed scale.
 */
package odds.format

import java.math.BigDecimal
import java.math.RoundingMode

interface OddsFormatter {

    fun formatOdds(odd: Double): String

    fun format(value: Double, scale: Int, removeZeros: Boolean = true): String {
        // BigDecimal(value) keeps the exact binary value, and toPlainString stops 200 from
        // printing as 2E+2 after zeros are stripped.
        val bd = BigDecimal(value).setScale(scale, RoundingMode.HALF_DOWN)
        return (if (removeZeros) bd.stripTrailingZeros() else bd).toPlainString()
    }
}
