package numbers

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The whole part of an amount: the cents are dropped, not rounded (1234.99 gives 1234), as the toto
 * summary shows its funds in whole units.
 */
fun Double.removeCents(): Long = toLong()

object NumberUtils {

    /** An amount of money to the cent, halves rounded up: 12.345 gives 12.35. */
    fun round(value: Double): Double = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
}
