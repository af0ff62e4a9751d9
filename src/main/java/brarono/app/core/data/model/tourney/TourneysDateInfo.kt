package brarono.app.core.data.model.tourney

/**
 * One day of the tourney calendar: the epoch millisecond the day starts at and how many tourneys
 * and lotteries run on it. [selected] is not part of equality, so a date is still found in its list
 * after the selection moves.
 */
data class TourneysDateInfo(
    val dateStartTime: Long,
    val tourneysCount: Int,
    val lotteryCount: Int,
) {
    var selected: Boolean = false
}
