package app.refill.holders

/**
 * Immutable Item holding a completed count and an overall count.
 */
class PeersProgressItem(
    val completed: Int,
    val overall: Int
) : Item
