package app.refill.holders

/**
 * The peer counts are mutable so progress can be updated without rebuilding the item.
 */
class RefillProgressItem(
    var peersCompleted: Int,
    var peersCount: Int,
    val refillBonusPercent: Int,
    val formattedAmount: String,
    val expired: Boolean
) : Item
