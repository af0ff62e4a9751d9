/*
 * HistoryItem holding one Bet, a status and a mutable isFirstInList flag.
 */
package brarono.app.core.data.model.history

class SportBetItem(
    val bet: Bet,
    val status: Int,
    var isFirstInList: Boolean
) : HistoryItem()
