package numbers

/**
 * The whole part of an amount: the cents are dropped, not rounded (1234.99 gives 1234), as the toto
 * summary shows its funds in whole units.
 */
fun Double.removeCents(): Long = toLong()
