/*
 * Bundles four string pairs into one LoyaltyState value, compared by content as a data class.
 */
package app.loyalty

import kotlin.Pair

data class CoefficientTable(
    val firstLine: Pair<String, String>,
    val secondLine: Pair<String, String>,
    val thirdLine: Pair<String, String>,
    val fourthLine: Pair<String, String>
) : LoyaltyState()
