package brarono.app.core.data.model.loyalty_program

/**
 * Loyalty level rank, parsed from Level.rank.
 */
enum class Rank {
    BRONZE,
    SILVER,
    GOLD
}
