/*
 * Holds a minimum amount, a default amount and an integer variant.
 */
package toto.bet

data class MinAmount(
    val minAmount: Double,
    val defAmount: Double,
    val variant: Int
) {
    companion object {
        fun getDefault(): MinAmount = MinAmount(0.0, 0.0, 0)
    }
}
