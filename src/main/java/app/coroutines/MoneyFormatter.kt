/*
 * Turns a String, Double, Float, Long or Int amount into plain decimal text, truncated to scale
 * places, with trailing zeros removed and no exponent. Any other type gives "".
 */
package app.coroutines

import java.math.BigDecimal
import java.math.RoundingMode

object MoneyFormatter {
    fun format(amount: Any?, scale: Int? = 2): String {
        return try {
            // A Float goes through its toString, so 0.1f becomes 0.1 and not its binary expansion.
            val amountBigDecimal = when (amount) {
                is String -> BigDecimal(amount)
                is Double -> BigDecimal.valueOf(amount)
                is Float -> BigDecimal(amount.toString())
                is Long -> BigDecimal(amount)
                is Int -> BigDecimal(amount)
                else -> throw NumberFormatException("Input amount is not instance of number")
            }
            // Any zero value, such as "0.00", returns "0" here.
            if (amountBigDecimal.compareTo(BigDecimal.ZERO) == 0) return "0"
            // Truncates rather than rounds: 1.239 at scale 2 gives "1.23", and 1.20 gives "1.2". A
            // Double uses its shortest decimal form, so 0.1 truncates to "0.1".
            amountBigDecimal
                .scaleDown(scale)
                .stripTrailingZeros()
                .toPlainString()
        } catch (error: NumberFormatException) {
            // Reached for unsupported types and for Strings that BigDecimal cannot parse, such as
            // "12abc".
            return ""
        }
    }

    /**
     * A null scale keeps every digit, so 1.239 stays "1.239".
     */
    private fun BigDecimal.scaleDown(scale: Int?): BigDecimal {
        return if (scale == null) this
        else setScale(scale, RoundingMode.DOWN)
    }
}
