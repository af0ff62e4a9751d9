/*
 * Pairs sport and casino level numbers with a mutable participation flag; each may be null.
 */
package brarono.app.core.data.model.loyalty

data class LoyaltyLevels(
        val sportLevel: Int?,
        val casinoLevel: Int?,
        var participate: Boolean?
)
